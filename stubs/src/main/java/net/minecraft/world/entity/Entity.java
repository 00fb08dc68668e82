// Stand-in for Minecraft's Entity with Forge's capabilities: its id and level, and the capability providers attached when it is made.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	protected final Map<ResourceLocation, ICapabilitySerializable<Tag>> capabilities = new LinkedHashMap<>();
	private final Level level;
	private final int id;
	private boolean capsValid = true;

	/**
	 * The caller supplies the id here; Minecraft's Entity takes an entity type instead and draws
	 * its id from a global counter.
	 */
	public Entity(Level level, int id) {
		this.level = level;
		this.id = id;
	}

	protected void gatherCapabilities() {
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capsValid)
			for (ICapabilitySerializable<Tag> provider : capabilities.values())
				if (provider.getCapability(cap, side).isPresent())
					return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void revive() {
		capsValid = true;
	}

	public Level m_9236_() {
		return level;
	}

	public int m_19879_() {
		return id;
	}
}
