// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.get(new ResourceLocation("block"));
	public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.get(new ResourceLocation("item"));
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.get(new ResourceLocation("menu"));
}
