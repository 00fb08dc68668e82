// Stand-in for Forge's SimpleChannel: a message is encoded into a FriendlyByteBuf with its registered encoder; once the action or side that sent it is done (flush), it is decoded and handled on the other side, in the order sent.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private static final Queue<Runnable> PENDING = new ArrayDeque<>();
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, MessageType<?>> types = new HashMap<>();

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, id);
		types.put(id, new MessageType<>(encoder, decoder, handler));
	}

	public void sendToServer(Object message) {
		Minecraft minecraft = Minecraft.m_91087_();
		send(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, (ServerPlayer) minecraft.server.level.m_6815_(minecraft.f_91074_.m_19879_())));
	}

	public void send(PacketDistributor<?> target, Object message) {
		Minecraft minecraft = Minecraft.m_91087_();
		// Only the single local player, and only when it is in the target's dimension, gets the
		// message, while Forge delivers it to every player the distributor selects.
		if (minecraft.f_91074_ != null && minecraft.f_91074_.m_9236_().m_46472_().equals(target.target.get()))
			send(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void send(M message, NetworkEvent.Context context) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).writeInt(ids.get(message.getClass()));
		((MessageType<M>) types.get(ids.get(message.getClass()))).encoder.accept(message, buffer);
		// Handling waits in a queue shared by all channels until flush, which runs the messages in
		// the order they were sent.
		PENDING.add(() -> types.get(buffer.readInt()).handle(buffer, context));
	}

	public static void flush() {
		while (!PENDING.isEmpty())
			PENDING.poll().run();
	}

	private record MessageType<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void handle(FriendlyByteBuf buffer, NetworkEvent.Context context) {
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}
}
