/*
 * Checks that creating a Game loads the mod. The tests expect five entries: the block and its item
 * under daily_shops:daily_shop, the daily_shops creative tab, the daily_shop_gui menu type, and a
 * screen bound to that menu type. The second test reads the listing printed by the creative
 * command and expects the Daily Shops tab, with the block as its icon, to list the Daily Shop.
 */
package net.elnonix;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.elnonix.block.DailyShopBlock;
import net.elnonix.init.ElnoNixModMenus;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadTest {
	@Test
	void loadingRegistersTheBlockItemTabMenuAndScreen() {
		// Only the constructor's side effect of filling the registries is needed, not the Game
		// itself.
		new Game();
		ResourceLocation id = new ResourceLocation("daily_shops:daily_shop");
		assertInstanceOf(DailyShopBlock.class, ForgeRegistries.BLOCKS.getValue(id));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id));
		// The tab registry is looked up as creative_mode_tab in the minecraft namespace, the key
		// that Registries uses.
		assertInstanceOf(CreativeModeTab.class, ForgeRegistry.get(new ResourceLocation("creative_mode_tab")).getValue(new ResourceLocation("daily_shops:daily_shops")));
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("daily_shops:daily_shop_gui")));
		assertNotNull(MenuScreens.getConstructor(ElnoNixModMenus.DAILY_SHOP_GUI.get()));
	}

	@Test
	void theCreativeTabHoldsTheDailyShop() {
		assertTrue(new Game().play("creative").contains("tab Daily Shops (icon Daily Shop): Daily Shop"));
	}
}
