/*
 * Declares a deferred creative-tab register for the "daily_shops" namespace and one tab in it. The
 * tab's title comes from a translation key, its icon is the daily shop block's item, and that item
 * is its only listed entry. All of these are suppliers, so the block is looked up only when the
 * tab is built or shown.
 */
package net.elnonix.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ElnoNixModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "daily_shops");
	public static final RegistryObject<CreativeModeTab> DAILY_SHOPS = REGISTRY.register("daily_shops",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.daily_shops.daily_shops")).m_257737_(() -> new ItemStack(ElnoNixModBlocks.DAILY_SHOP.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(ElnoNixModBlocks.DAILY_SHOP.get().m_5456_());
			}).m_257652_());
}
