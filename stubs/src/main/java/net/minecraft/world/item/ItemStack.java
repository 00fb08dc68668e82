// Stand-in for Minecraft's ItemStack: an item and a count; a stack of air or of count 0 or less is empty and reads as air.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack copy() {
		return isEmpty() ? f_41583_ : new ItemStack(item, count);
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return ForgeRegistries.ITEMS.getTagValues(tag).contains(getItem());
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", getItem().toString());
		tag.putInt("Count", m_41613_());
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.getInt("Count"));
	}

	/**
	 * Gives "empty" or the item then " x" and the count, while Minecraft's stack prints the count
	 * first, then the item.
	 */
	@Override
	public String toString() {
		return isEmpty() ? "empty" : getItem() + " x" + m_41613_();
	}
}
