// Stand-in for Minecraft's ServerPlayer: the server's player, with its advancements and its command source.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, int id, String name) {
		super(level, id, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.playerAdvancements.computeIfAbsent(name, PlayerAdvancements::new);
	}

	public CommandSourceStack createCommandSourceStack() {
		// Ops get level 4 here; Minecraft reads each op's own level from its op-list entry.
		return new CommandSourceStack((ServerLevel) m_9236_(), this, f_8924_.ops.contains(name) ? 4 : 0);
	}
}
