// Stand-in for Minecraft's AdvancementProgress: the criteria of an advancement not yet awarded.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	public final List<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		this.remaining = new ArrayList<>(advancement.criteria);
	}

	public boolean m_8193_() {
		// An advancement with no criteria counts as done here, while Minecraft reports it as not
		// done.
		return remaining.isEmpty();
	}

	public Iterable<String> m_8219_() {
		return new ArrayList<>(remaining);
	}
}
