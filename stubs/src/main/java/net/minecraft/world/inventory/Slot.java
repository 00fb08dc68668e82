// Stand-in for Minecraft's Slot: a slot of a player's inventory shown in a menu at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Inventory container;
	protected final int containerSlot;
	public final int x, y;
	public int index;

	public Slot(Inventory container, int containerSlot, int x, int y) {
		this.container = container;
		this.containerSlot = containerSlot;
		this.x = x;
		this.y = y;
	}

	public ItemStack m_7993_() {
		return container.getItem(containerSlot);
	}

	public void m_5852_(ItemStack stack) {
		container.setItem(containerSlot, stack);
	}

	public ItemStack remove() {
		ItemStack stack = m_7993_();
		m_5852_(ItemStack.f_41583_);
		return stack;
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/**
	 * Empty in this stub, while Minecraft's slot marks itself changed when a stack is taken.
	 */
	public void m_142406_(Player player, ItemStack stack) {
	}
}
