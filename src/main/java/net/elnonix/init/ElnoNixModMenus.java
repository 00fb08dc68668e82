/*
 * Registers the daily_shop_gui menu type. IForgeMenuType.create hands the extra buffer sent when
 * the menu opens to the DailyShopGUIMenu constructor, which reads a block position from it.
 */
package net.elnonix.init;

import net.elnonix.ElnoNixMod;
import net.elnonix.world.inventory.DailyShopGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElnoNixModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ElnoNixMod.MODID);
	public static final RegistryObject<MenuType<DailyShopGUIMenu>> DAILY_SHOP_GUI = REGISTRY.register("daily_shop_gui", () -> IForgeMenuType.create(DailyShopGUIMenu::new));
}
