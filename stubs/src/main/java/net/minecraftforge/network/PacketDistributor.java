// Stand-in for Forge's PacketDistributor: sends to the clients whose player is in a dimension.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(null);
	public final Supplier<T> target;

	private PacketDistributor(Supplier<T> target) {
		this.target = target;
	}

	public PacketDistributor<T> with(Supplier<T> target) {
		return new PacketDistributor<>(target);
	}
}
