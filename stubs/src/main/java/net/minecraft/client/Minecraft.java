// Stand-in for Minecraft's client: the client level, the local player, the open screen, and the integrated server it plays on.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Level level = new Level(true);
	public final MinecraftServer server;
	public LocalPlayer f_91074_;
	public Screen screen;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			System.out.println("closed screen " + this.screen.title.getString());
		this.screen = screen;
		if (screen != null) {
			System.out.println("opened screen " + screen.title.getString());
			screen.init(this, 427, 240);
		}
	}
}
