/*
 * Sets up the daily_shops mod. The constructor attaches the block, item, creative-tab and menu
 * deferred registers to the mod event bus, so Forge fills them at registration time. A
 * SimpleChannel is built when the class loads, and messages are added to it through
 * addNetworkMessage.
 */
package net.elnonix;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.elnonix.init.ElnoNixModBlocks;
import net.elnonix.init.ElnoNixModItems;
import net.elnonix.init.ElnoNixModMenus;
import net.elnonix.init.ElnoNixModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("daily_shops")
public class ElnoNixMod {
	public static final String MODID = "daily_shops";

	public ElnoNixMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		ElnoNixModBlocks.REGISTRY.register(bus);

		ElnoNixModItems.REGISTRY.register(bus);

		ElnoNixModTabs.REGISTRY.register(bus);

		ElnoNixModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept the other only when its protocol string equals "1", and refuse
	 * any other string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Discriminators count up from 0 in call order: the first call gets 0, the second 1. Both
	 * sides must therefore register their messages in the same order for the ids to match.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
