// Stand-in for Minecraft's LocalPlayer: the client's player; closing its container closes the screen and the server's menu too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, int id, String name) {
		super(level, id, name);
	}

	@Override
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		((Player) minecraft.server.level.m_6815_(m_19879_())).m_6915_();
		minecraft.setScreen(null);
		f_36096_ = inventoryMenu;
	}
}
