// Stand-in for Forge's ItemStackHandler: a row of stacks that slots read, set and take from.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	/**
	 * Nothing is notified of the change here, while Forge's handler validates the slot index and
	 * calls onContentsChanged.
	 */
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int left = existing.m_41613_() - Math.min(amount, existing.m_41613_());
		if (!simulate)
			stacks[slot] = left > 0 ? new ItemStack(existing.getItem(), left) : ItemStack.f_41583_;
		return left > 0 || simulate ? new ItemStack(existing.getItem(), existing.m_41613_() - left) : existing;
	}
}
