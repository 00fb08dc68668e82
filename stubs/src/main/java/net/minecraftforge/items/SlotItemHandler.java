// Stand-in for Forge's SlotItemHandler: a menu slot backed by an ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final ItemStackHandler handler;

	public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
		super(null, index, x, y);
		this.handler = handler;
	}

	@Override
	public ItemStack m_7993_() {
		return handler.getStackInSlot(containerSlot);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		handler.setStackInSlot(containerSlot, stack);
	}

	@Override
	public ItemStack remove() {
		// Always takes the whole stack; Forge's remove extracts the count it is given.
		return handler.extractItem(containerSlot, m_7993_().m_41613_(), false);
	}
}
