// Stand-in for Forge's registries: values by id, and the tags loaded from the data files; an item id under minecraft: is made a plain Item the first time it is asked for.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.tags.ITag;

public class ForgeRegistry<T> {
	public static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<T>> tags = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> get(ResourceLocation name) {
		return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(name, key -> new ForgeRegistry<>());
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		values.put(id, value);
		return value;
	}

	@SuppressWarnings("unchecked")
	public T getValue(ResourceLocation id) {
		if (!values.containsKey(id) && this == ForgeRegistries.ITEMS && id.namespace().equals("minecraft"))
			register(id, (T) new Item(new Item.Properties()));
		// An unknown id gives null here, while Forge's item registry falls back to its default
		// entry, air.
		return values.get(id);
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : values.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public List<T> getValues() {
		return List.copyOf(values.values());
	}

	public ForgeRegistry<T> tags() {
		return this;
	}

	public void setTag(ResourceLocation id, List<T> contents) {
		tags.put(id, contents);
	}

	public List<T> getTagValues(TagKey<T> key) {
		return tags.getOrDefault(key.location(), List.of());
	}

	public ITag<T> getTag(TagKey<T> key) {
		List<T> contents = getTagValues(key);
		return random -> contents.isEmpty() ? Optional.empty() : Optional.of(contents.get(random.nextInt(contents.size())));
	}
}
