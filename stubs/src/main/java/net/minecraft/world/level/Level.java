// Stand-in for Minecraft's Level: its side, its players and its dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
	public final List<Player> players = new ArrayList<>();
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public List<Player> m_6907_() {
		return players;
	}

	/**
	 * Only the level's players are searched, while Minecraft's level finds any entity by its id.
	 */
	public Entity m_6815_(int id) {
		for (Player player : players)
			if (player.m_19879_() == id)
				return player;
		return null;
	}

	/**
	 * Always the overworld here, whatever the level, while Minecraft's level gives its own
	 * dimension.
	 */
	public ResourceKey<Level> m_46472_() {
		return OVERWORLD;
	}
}
