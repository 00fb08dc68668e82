// Stand-in for Minecraft's AbstractContainerMenu: slots, the stack on the cursor, slot clicks, and copies of the server menu's slots sent to the client's menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final MenuType<?> menuType;
	public final int containerId;
	public ItemStack carried = ItemStack.f_41583_;
	public ServerPlayer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	protected Slot m_38897_(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
		player.m_150109_().m_150079_(carried);
		carried = ItemStack.f_41583_;
	}

	public void clicked(int index, Player player) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.m_7993_();
		if (carried.isEmpty() && !stack.isEmpty()) {
			carried = slot.remove();
			slot.m_142406_(player, carried);
		} else if (!carried.isEmpty() && slot.m_5857_(carried)) {
			slot.m_5852_(carried);
			carried = stack;
		}
		m_38946_();
	}

	/**
	 * Slots are copied straight into the open menu of the client's player with the same container
	 * id, every slot on every call, while Minecraft sends the server's changed slots to the client
	 * as packets.
	 */
	public void m_38946_() {
		if (synchronizer != null && Minecraft.m_91087_().level.m_6815_(synchronizer.m_19879_()) instanceof Player client && client.f_36096_.containerId == containerId)
			for (int i = 0; i < slots.size(); i++)
				client.f_36096_.slots.get(i).m_5852_(slots.get(i).m_7993_().copy());
	}
}
