// Stand-in for Forge's NetworkHooks.openScreen: the server's menu becomes the player's open menu; the client makes its own from a buffer holding the position and opens the screen bound to the menu type.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.inventoryMenu)
			player.m_6915_();
		AbstractContainerMenu menu = provider.m_7208_(++player.containerCounter, player.m_150109_(), player);
		menu.synchronizer = player;
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		Player local = (Player) minecraft.level.m_6815_(player.m_19879_());
		local.f_36096_ = menu.menuType.factory.create(menu.containerId, local.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		minecraft.setScreen(MenuScreens.create(local.f_36096_, local.m_150109_(), provider.m_5446_()));
		menu.m_38946_();
	}
}
