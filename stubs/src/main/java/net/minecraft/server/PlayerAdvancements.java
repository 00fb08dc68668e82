// Stand-in for Minecraft's PlayerAdvancements: one player's progress; the chat announces an advancement once all its criteria are awarded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final String playerName;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(String playerName) {
		this.playerName = playerName;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress done = m_135996_(advancement);
		boolean granted = done.remaining.remove(criterion);
		// Always announces; Minecraft announces only advancements whose display sets
		// announce_to_chat, under a game rule.
		if (granted && done.m_8193_())
			System.out.println("chat: " + playerName + " has made the advancement [" + advancement.title.getString() + "]");
		return granted;
	}
}
