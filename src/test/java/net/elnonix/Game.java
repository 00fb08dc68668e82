package net.elnonix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

class Game {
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
