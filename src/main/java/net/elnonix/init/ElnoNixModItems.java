/*
 * Gives the daily_shop block an item form, named from the block's id through m_135815_. The
 * BlockItem supplier calls block.get() only when Forge fills the item registry, which runs after
 * blocks are registered.
 */
package net.elnonix.init;

import net.elnonix.ElnoNixMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElnoNixModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, ElnoNixMod.MODID);
	public static final RegistryObject<Item> DAILY_SHOP = block(ElnoNixModBlocks.DAILY_SHOP);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
