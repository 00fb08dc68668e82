/*
 * A test driver around the game: play feeds each console line to Main.run and returns everything
 * printed meanwhile, and restores System.out even if a line throws. OPEN_SHOP logs in, places a
 * shop at 0 64 0, uses it and then ticks twice. slot reads a stack from the server player's open
 * menu, and server and client read the variables capability of each side's player.
 */
package net.elnonix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

class Game {
	static final String[] OPEN_SHOP = { "login Alex", "place daily_shops:daily_shop 0 64 0", "use 0 64 0", "tick 2" };
	final Main main = new Main();

	String play(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines)
				main.run(line);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	ItemStack slot(int index) {
		return main.player.f_36096_.slots.get(index).m_7993_();
	}

	ElnoNixModVariables.PlayerVariables server() {
		return variables(main.player);
	}

	ElnoNixModVariables.PlayerVariables client() {
		return variables(main.minecraft.f_91074_);
	}

	private static ElnoNixModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
