// Stand-in for Minecraft's Player: a name, an inventory, the open menu (the inventory menu when none), chat, and the data saved between logins.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final String name;
	private final Inventory inventory = new Inventory(this);
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
		@Override
		public boolean m_6875_(Player player) {
			return true;
		}

		@Override
		public ItemStack m_7648_(Player player, int index) {
			return ItemStack.f_41583_;
		}
	};
	public AbstractContainerMenu f_36096_ = inventoryMenu;

	public Player(Level level, int id, String name) {
		super(level, id);
		this.name = name;
		gatherCapabilities();
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * The actionBar flag is ignored and every message goes to standard output after "chat: ",
	 * while Minecraft's player shows it on the action bar when the flag is set and in chat
	 * otherwise.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("chat: " + message.getString());
	}

	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = inventoryMenu;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((id, provider) -> caps.m_128365_(id.toString(), provider.serializeNBT()));
		tag.m_128365_("ForgeCaps", caps);
		CompoundTag items = new CompoundTag();
		for (int i = 0; i < 36; i++)
			items.m_128365_("" + i, inventory.getItem(i).m_41739_(new CompoundTag()));
		tag.m_128365_("Inventory", items);
		return tag;
	}

	public void load(CompoundTag tag) {
		capabilities.forEach((id, provider) -> provider.deserializeNBT(tag.m_128469_("ForgeCaps").m_128469_(id.toString())));
		for (int i = 0; i < 36; i++)
			inventory.setItem(i, ItemStack.m_41712_(tag.m_128469_("Inventory").m_128469_("" + i)));
	}
}
