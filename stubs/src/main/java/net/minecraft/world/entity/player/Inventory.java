// Stand-in for Minecraft's player Inventory: 36 slots, the hotbar first; stacks merge into stacks of the same item, then into empty slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public void m_150079_(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++)
			if (items[i].getItem() == stack.getItem()) {
				int moved = Math.min(stack.m_41613_(), 64 - items[i].m_41613_());
				items[i].m_41764_(items[i].m_41613_() + moved);
				stack.m_41764_(stack.m_41613_() - moved);
			}
		for (int i = 0; i < items.length && !stack.isEmpty(); i++)
			if (items[i].isEmpty()) {
				items[i] = stack.copy();
				stack.m_41764_(0);
			}
	}
}
