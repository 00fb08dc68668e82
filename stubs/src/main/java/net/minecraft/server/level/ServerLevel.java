// Stand-in for Minecraft's ServerLevel: the server's level, with the blocks placed in it.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public final MinecraftServer server;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}
}
