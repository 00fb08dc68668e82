// Stand-in for Minecraft's Item: registered by id; its name comes from the language file.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public String getName() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		// A missing translation gives the registry id here, while Minecraft shows the translation
		// key itself.
		return Component.LANGUAGE.getOrDefault((this instanceof BlockItem ? "block." : "item.") + id.namespace() + "." + id.path(), id.toString());
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
	}
}
