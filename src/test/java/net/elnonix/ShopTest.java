/*
 * End-to-end shop tests driven through Game. They cover opening the block, which offer tiers show
 * for the money held, buying, selling through slot 9, refreshing, the text the screen draws, and
 * giving the sell slot back when the shop closes.
 */
package net.elnonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.elnonix.client.gui.DailyShopGUIScreen;
import net.elnonix.network.ElnoNixModVariables.PlayerVariables;
import net.elnonix.world.inventory.DailyShopGUIMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

class ShopTest {
	@Test
	void usingTheShopBlockOpensTheMenuAndTheScreen() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		DailyShopGUIMenu menu = assertInstanceOf(DailyShopGUIMenu.class, game.main.player.f_36096_);
		// The menu keeps the position read from its open buffer; 64 is the y of the placed block.
		assertEquals(64, menu.y);
		assertInstanceOf(DailyShopGUIMenu.class, game.main.minecraft.f_91074_.f_36096_);
		assertInstanceOf(DailyShopGUIScreen.class, game.main.minecraft.screen);
	}

	@Test
	void onlyTheTiersThePlayerCanAffordAreOnShow() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		PlayerVariables variables = game.server();
		ItemStack[] offers = { variables.offer1, variables.offer2, variables.offer3, variables.offer4, variables.offer5, variables.offer6, variables.offer7 };
		// With the starting 50 money, slots 0 to 6 show offers 1 to 7, and the expensive and very
		// expensive slots 7 and 8 stay empty.
		for (int i = 0; i < 7; i++)
			assertSame(offers[i].getItem(), game.slot(i).getItem(), "slot " + i);
		assertTrue(game.slot(7).isEmpty());
		assertTrue(game.slot(8).isEmpty());
	}

	@Test
	void takingAnOfferBuysIt() {
		Game game = new Game();
		game.play("login Alex", "op", "/money 300");
		game.play(Game.OPEN_SHOP);
		PlayerVariables variables = game.server();
		ItemStack offer = variables.offer9;
		// The stack shown in slot 8 is a different object from the stored offer.
		assertNotSame(offer, game.slot(8));
		// With 300 money, clicking slot 8 puts the offer on the cursor, empties offer9, takes all
		// 300, counts one purchase and grants the very expensive item advancement.
		game.play("click 8");
		assertEquals(offer.toString(), game.main.player.f_36096_.carried.toString());
		assertTrue(variables.offer9.isEmpty());
		assertEquals(0, variables.money);
		assertEquals(1, variables.purchase_count);
		Advancement advancement = game.main.server.m_129889_().m_136041_(new ResourceLocation("daily_shops:buy_a_very_expensive_item"));
		assertTrue(game.main.player.m_8960_().m_135996_(advancement).m_8193_());
	}

	@Test
	void sellSellsOneItemOfTheSellSlot() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		// Three diamonds go from player slot 37 into sell slot 9; one Sell takes one diamond for
		// 50 money (50 to 100) and one unit of capacity (10 to 9), and the client sees 100 as
		// well.
		game.play("give diamond 3", "click 37", "click 9", "press Sell");
		assertEquals(100, game.server().money);
		assertEquals(9, game.server().sellcapaticy);
		assertEquals("minecraft:diamond x2", game.slot(9).toString());
		assertEquals(100, game.client().money);
	}

	@Test
	void sellSellsNothingFromAnEmptySlotOrOfAnItemInNoTagOrWithNoCapacityLeft() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		// Selling from the empty slot and selling dirt both change nothing, so money stays at 50
		// and the dirt stays in the slot.
		game.play("press Sell", "give dirt", "click 37", "click 9", "press Sell");
		assertEquals(50, game.server().money);
		assertEquals("minecraft:dirt x1", game.slot(9).toString());
		// The dirt goes to slot 39 and 11 coal go in; with a capacity of 10 only 10 of the 11
		// presses sell, at 2.5 each, so money goes from 50 to 75 and one coal is left.
		game.play("click 9", "click 39", "give coal 11", "click 37", "click 9");
		for (int i = 0; i < 11; i++)
			game.play("press Sell");
		assertEquals(75, game.server().money);
		assertEquals(0, game.server().sellcapaticy);
		assertEquals("minecraft:coal x1", game.slot(9).toString());
	}

	@Test
	void refreshDrawsNewOffersForFifty() {
		Game game = new Game();
		game.play("login Alex", "op", "/money 60");
		game.play(Game.OPEN_SHOP);
		PlayerVariables variables = game.server();
		ItemStack offer = variables.offer9;
		// The first refresh costs 50 (60 to 10) and draws new offers; the second, with only 10
		// money, is refused and keeps the same offers.
		game.play("press Refresh Offers");
		assertEquals(10, variables.money);
		assertNotSame(offer, variables.offer9);
		offer = variables.offer9;
		game.play("press Refresh Offers");
		assertEquals(10, variables.money);
		assertSame(offer, variables.offer9);
	}

	@Test
	void theScreenShowsMoneyCapacityAndHelpAndEscapeClosesIt() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		// Draws the screen with the mouse at 320,90: money 50.0 and capacity 10.0 appear as text,
		// and the help tooltip shows at the mouse.
		String screen = game.play("screen 320 90");
		assertTrue(screen.contains("text 220,44: 50.0"));
		assertTrue(screen.contains("text 68,83: 10.0"));
		assertTrue(screen.contains("tooltip 320,90: You can sell items that are currently sold in the shop, for half their price"));
		// Key 256 is Escape in GLFW key codes; it closes the screen and returns the server player
		// to its inventory menu.
		game.play("key 256");
		assertNull(game.main.minecraft.screen);
		assertSame(game.main.player.inventoryMenu, game.main.player.f_36096_);
	}

	@Test
	void closingTheShopGivesTheSellSlotBack() {
		Game game = new Game();
		game.play(Game.OPEN_SHOP);
		// The two diamonds left in the sell slot when Escape closes the shop come back to
		// inventory slot 0.
		game.play("give diamond 2", "click 37", "click 9", "key 256");
		assertEquals("minecraft:diamond x2", game.main.player.m_150109_().getItem(0).toString());
	}
}
