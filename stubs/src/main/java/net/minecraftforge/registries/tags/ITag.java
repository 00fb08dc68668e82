// Stand-in for Forge's ITag: draws one of a tag's values.
package net.minecraftforge.registries.tags;

import java.util.Optional;

import net.minecraft.util.RandomSource;

public interface ITag<V> {
	Optional<V> getRandomElement(RandomSource random);
}
