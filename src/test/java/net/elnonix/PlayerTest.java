/*
 * Covers the per-player state kept in the variables capability: the first-login gift, the daily
 * offers, the money command and saving and syncing.
 */
package net.elnonix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.elnonix.network.ElnoNixModVariables.PlayerVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

class PlayerTest {
	@Test
	void firstLoginGivesFiftyMoneyAndTheBlockOnlyOnce() {
		Game game = new Game();
		// A second login must not give the 50 money or the block again; the block is expected in
		// inventory slot 0.
		game.play("login Alex", "logout", "login Alex");
		assertEquals(50, game.server().money);
		assertEquals("daily_shops:daily_shop x1", game.main.player.m_150109_().getItem(0).toString());
	}

	@Test
	void offersAreDrawnFromTheirTagsOnceADay() {
		Game game = new Game();
		game.play("login Alex", "tick");
		PlayerVariables variables = game.server();
		ItemStack[] offers = { variables.offer1, variables.offer2, variables.offer3, variables.offer4, variables.offer5, variables.offer6, variables.offer7, variables.offer8, variables.offer9 };
		// Offers 1 to 4 come from the cheap tag, 5 to 7 from normal, 8 from expensive and 9 from
		// very_expensive.
		String[] tags = { "cheap", "cheap", "cheap", "cheap", "normal", "normal", "normal", "expensive", "very_expensive" };
		for (int i = 0; i < 9; i++)
			assertTrue(offers[i].m_204117_(ItemTags.create(new ResourceLocation("daily_shops", tags[i]))), "offer " + (i + 1));
		// A second tick on the same day must keep the very same offer objects and leave the
		// lowered capacity at 3.
		variables.sellcapaticy = 3;
		game.play("tick");
		assertSame(offers[0], variables.offer1);
		assertEquals(3, variables.sellcapaticy);
		// With lastlogin set to 0 the stored day no longer matches, so the next tick draws new
		// offers and resets the sell capacity to 10.
		variables.lastlogin = 0;
		game.play("tick");
		assertNotSame(offers[0], variables.offer1);
		assertEquals(10, variables.sellcapaticy);
	}

	@Test
	void moneyCommandSetsTheMoneyOfAnOperator() {
		Game game = new Game();
		assertTrue(game.play("login Alex", "op", "/money 320").contains("chat: Your Money Is Now 320.0"));
		assertEquals(320, game.server().money);
	}

	@Test
	void moneyCommandRefusesPlayersBelowLevelTwoAndMalformedAmounts() {
		Game game = new Game();
		// Without op the /money node's permission requirement hides it, so the command reads as
		// unknown; after op, 3x fails to parse as a double. Money stays at 50 throughout.
		assertTrue(game.play("login Alex", "/money 320").contains("error: Unknown or incomplete command"));
		assertTrue(game.play("op", "/money 3x").contains("error: Invalid double '3x'"));
		assertEquals(50, game.server().money);
	}

	@Test
	void variablesAreSavedClonedAndSyncedToTheClient() {
		Game game = new Game();
		// Money must survive logout and login (saved) and respawn (cloned), and reach the client
		// copy each time.
		game.play("login Alex", "op", "/money 123", "logout", "login Alex");
		assertEquals(123, game.server().money);
		assertEquals(123, game.client().money);
		game.play("respawn");
		assertEquals(123, game.server().money);
		assertEquals(123, game.client().money);
		// The change is made only on the server, so the dimension change alone must carry 7 to the
		// client.
		game.server().money = 7;
		game.play("dimension");
		assertEquals(7, game.client().money);
	}
}
