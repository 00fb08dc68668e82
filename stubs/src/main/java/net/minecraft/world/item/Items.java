// Stand-in for Minecraft's Items: air; other minecraft items are made when first asked for by id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new BlockItem(Blocks.f_50016_, new Item.Properties()));
}
