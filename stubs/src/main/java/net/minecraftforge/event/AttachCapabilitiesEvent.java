// Stand-in for Forge's AttachCapabilitiesEvent: capability providers attached to an object when it is made.
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<ResourceLocation, ICapabilitySerializable<Tag>> capabilities;

	public AttachCapabilitiesEvent(T object, Map<ResourceLocation, ICapabilitySerializable<Tag>> capabilities) {
		this.object = object;
		this.capabilities = capabilities;
	}

	public T getObject() {
		return object;
	}

	/**
	 * A key that is already present is silently replaced, while Forge's event throws on a
	 * duplicate capability key.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<Tag> provider) {
		capabilities.put(key, provider);
	}
}
