// Stand-in for Minecraft's BlockState: the block placed at a position.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
}
