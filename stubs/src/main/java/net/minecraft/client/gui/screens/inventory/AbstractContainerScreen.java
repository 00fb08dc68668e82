// Stand-in for Minecraft's AbstractContainerScreen: a screen for a menu, centred; it draws its background, buttons, slots and labels, and the tooltip of the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(guiGraphics, partialTick, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.offsetX = f_97735_;
		guiGraphics.offsetY = f_97736_;
		for (Slot slot : menu.slots)
			if (!slot.m_7993_().isEmpty())
				guiGraphics.print("slot " + slot.index, slot.x, slot.y, slot.m_7993_().toString());
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.offsetX = guiGraphics.offsetY = 0;
	}

	/**
	 * Shows only the item's name, even while the cursor holds an item; Minecraft shows the full
	 * tooltip, and only when the cursor is empty.
	 */
	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		for (Slot slot : menu.slots)
			if (!slot.m_7993_().isEmpty() && mouseX >= f_97735_ + slot.x && mouseX < f_97735_ + slot.x + 16 && mouseY >= f_97736_ + slot.y && mouseY < f_97736_ + slot.y + 16)
				guiGraphics.m_280557_(f_96547_, Component.m_237113_(slot.m_7993_().getItem().getName()), mouseX, mouseY);
	}

	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	public void m_181908_() {
	}
}
