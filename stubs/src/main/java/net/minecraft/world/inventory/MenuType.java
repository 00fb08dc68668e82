// Stand-in for Minecraft's MenuType: makes the client's menu, with Forge's factory that reads the extra data the server sent.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	public final Factory<T> factory;

	public MenuType(Factory<T> factory) {
		this.factory = factory;
	}

	public interface Factory<T> {
		T create(int id, Inventory inventory, FriendlyByteBuf data);
	}
}
