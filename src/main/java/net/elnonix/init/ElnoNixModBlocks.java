/*
 * Declares the mod's one block, daily_shop, in a deferred register that ElnoNixMod attaches to the
 * mod bus; DAILY_SHOP can be resolved only after block registration has run.
 */
package net.elnonix.init;

import net.elnonix.ElnoNixMod;
import net.elnonix.block.DailyShopBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElnoNixModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, ElnoNixMod.MODID);
	public static final RegistryObject<Block> DAILY_SHOP = REGISTRY.register("daily_shop", () -> new DailyShopBlock());
}
