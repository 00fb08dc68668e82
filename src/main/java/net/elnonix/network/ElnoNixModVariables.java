/*
 * Keeps a fixed set of per-player values (nine item stacks, nine cost strings, money figures, a
 * sell capacity, a first-login flag and a purchase count) on each real player as a Forge
 * capability, saves them to NBT and mirrors them to clients. PlayerVariablesProvider attaches one
 * PlayerVariables to every Player that is not a FakePlayer and hands saving and loading to
 * writeNBT and readNBT. On login, respawn, dimension change and clone, the handlers make every
 * player in the level send its values to clients in that dimension as a
 * PlayerVariablesSyncMessage. That message's handler copies the values onto the matching entity on
 * the client.
 */
package net.elnonix.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.elnonix.ElnoNixMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Listens on the mod bus, where common setup and capability registration events are posted; the
 * nested handler classes use the default bus for player and attach events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElnoNixModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the message with its encoder, decoding constructor and handler, so the field
		// order in buffer and in the decoding constructor must stay in step.
		ElnoNixMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so PLAYER_VARIABLES_CAPABILITY can resolve to a
		// usable capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ of the entity's m_9236_ is false. The loop walks a copy of
			// m_6907_ and each entity sends its own values, so the joining player receives
			// everyone's and everyone receives the joiner's.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					(entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same dimension-wide resend as on login, triggered by a respawn.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					(entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same dimension-wide resend, triggered by a dimension change.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					(entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the old entity before its capability is read, so the lookup
			// below runs against the revived original.
			event.getOriginal().revive();
			// If either entity lacks the capability, orElse supplies a throwaway default instance,
			// so copying into it changes nothing stored.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Plain field assignment: the ItemStack objects are shared between old and new entity,
			// not duplicated.
			clone.offer9 = original.offer9;
			clone.offer8 = original.offer8;
			clone.offer7 = original.offer7;
			clone.offer6 = original.offer6;
			clone.offer5 = original.offer5;
			clone.offer4 = original.offer4;
			clone.offer3 = original.offer3;
			clone.offer2 = original.offer2;
			clone.offer1 = original.offer1;
			clone.money_text = original.money_text;
			clone.money = original.money;
			clone.lastlogin = original.lastlogin;
			clone.cost9 = original.cost9;
			clone.cost8 = original.cost8;
			clone.cost7 = original.cost7;
			clone.cost6 = original.cost6;
			clone.cost5 = original.cost5;
			clone.cost4 = original.cost4;
			clone.cost3 = original.cost3;
			clone.cost2 = original.cost2;
			clone.cost1 = original.cost1;
			clone.sellcapaticy = original.sellcapaticy;
			clone.sellcapacitytext = original.sellcapacitytext;
			clone.first_login = original.first_login;
			clone.purchase_count = original.purchase_count;
			// Resends after the copy so clients see the carried-over values on the new entity.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					(entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * The anonymous CapabilityToken subclass (the empty braces) is what lets CapabilityManager.get
	 * capture the PlayerVariables type argument.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer is excluded, so lookups on it fall through to the orElse defaults
			// elsewhere.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("daily_shops", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per attached entity; the LazyOptional always hands out this same
		 * instance, so edits through getCapability are what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Every stored value starts at a default: stacks at ItemStack.f_41583_, strings empty,
		 * numbers 0 except sellcapaticy at 10, and first_login true.
		 */
		public ItemStack offer9 = ItemStack.f_41583_;
		public ItemStack offer8 = ItemStack.f_41583_;
		public ItemStack offer7 = ItemStack.f_41583_;
		public ItemStack offer6 = ItemStack.f_41583_;
		public ItemStack offer5 = ItemStack.f_41583_;
		public ItemStack offer4 = ItemStack.f_41583_;
		public ItemStack offer3 = ItemStack.f_41583_;
		public ItemStack offer2 = ItemStack.f_41583_;
		public ItemStack offer1 = ItemStack.f_41583_;
		public String money_text = "";
		public double money = 0;
		public double lastlogin = 0;
		public String cost9 = "";
		public String cost8 = "";
		public String cost7 = "";
		public String cost6 = "";
		public String cost5 = "";
		public String cost4 = "";
		public String cost3 = "";
		public String cost2 = "";
		public String cost1 = "";
		public double sellcapaticy = 10;
		public String sellcapacitytext = "";
		public boolean first_login = true;
		public double purchase_count = 0;

		/**
		 * Only a ServerPlayer sends anything; for other entities this does nothing. The packet
		 * goes to every client in the entity's dimension and carries m_19879_ so the client can
		 * find the entity.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ElnoNixMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Each NBT key is the field name as spelled; writeNBT and readNBT must use identical keys
		 * or values will not survive a save and load.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("offer9", offer9.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer8", offer8.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer7", offer7.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer6", offer6.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer5", offer5.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer4", offer4.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer3", offer3.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer2", offer2.m_41739_(new CompoundTag()));
			nbt.m_128365_("offer1", offer1.m_41739_(new CompoundTag()));
			nbt.m_128359_("money_text", money_text);
			nbt.m_128347_("money", money);
			nbt.m_128347_("lastlogin", lastlogin);
			nbt.m_128359_("cost9", cost9);
			nbt.m_128359_("cost8", cost8);
			nbt.m_128359_("cost7", cost7);
			nbt.m_128359_("cost6", cost6);
			nbt.m_128359_("cost5", cost5);
			nbt.m_128359_("cost4", cost4);
			nbt.m_128359_("cost3", cost3);
			nbt.m_128359_("cost2", cost2);
			nbt.m_128359_("cost1", cost1);
			nbt.m_128347_("sellcapaticy", sellcapaticy);
			nbt.m_128359_("sellcapacitytext", sellcapacitytext);
			nbt.m_128379_("first_login", first_login);
			nbt.m_128347_("purchase_count", purchase_count);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Expects the CompoundTag built by writeNBT; the cast fails for any other tag type.
			CompoundTag nbt = (CompoundTag) tag;
			offer9 = ItemStack.m_41712_(nbt.m_128469_("offer9"));
			offer8 = ItemStack.m_41712_(nbt.m_128469_("offer8"));
			offer7 = ItemStack.m_41712_(nbt.m_128469_("offer7"));
			offer6 = ItemStack.m_41712_(nbt.m_128469_("offer6"));
			offer5 = ItemStack.m_41712_(nbt.m_128469_("offer5"));
			offer4 = ItemStack.m_41712_(nbt.m_128469_("offer4"));
			offer3 = ItemStack.m_41712_(nbt.m_128469_("offer3"));
			offer2 = ItemStack.m_41712_(nbt.m_128469_("offer2"));
			offer1 = ItemStack.m_41712_(nbt.m_128469_("offer1"));
			money_text = nbt.m_128461_("money_text");
			money = nbt.m_128459_("money");
			lastlogin = nbt.m_128459_("lastlogin");
			cost9 = nbt.m_128461_("cost9");
			cost8 = nbt.m_128461_("cost8");
			cost7 = nbt.m_128461_("cost7");
			cost6 = nbt.m_128461_("cost6");
			cost5 = nbt.m_128461_("cost5");
			cost4 = nbt.m_128461_("cost4");
			cost3 = nbt.m_128461_("cost3");
			cost2 = nbt.m_128461_("cost2");
			cost1 = nbt.m_128461_("cost1");
			sellcapaticy = nbt.m_128459_("sellcapaticy");
			sellcapacitytext = nbt.m_128461_("sellcapacitytext");
			first_login = nbt.m_128471_("first_login");
			purchase_count = nbt.m_128459_("purchase_count");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Entity id, from m_19879_ on the sender, used by the client to pick which entity receives
		 * the values.
		 */
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decodes in the order buffer writes: the compound tag first, then the int target.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Writes the full writeNBT snapshot, then the target id; readers depend on this order.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the copy to the main thread instead of the network thread.
			context.enqueueWork(() -> {
				// Only applies on the client reception side; a copy arriving at the server is
				// ignored but still marked handled.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Finds the target entity in the local player's m_9236_; without the
					// capability the values land in a discarded default instance.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.m_9236_()
							.m_6815_(message.target).getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.offer9 = message.data.offer9;
					variables.offer8 = message.data.offer8;
					variables.offer7 = message.data.offer7;
					variables.offer6 = message.data.offer6;
					variables.offer5 = message.data.offer5;
					variables.offer4 = message.data.offer4;
					variables.offer3 = message.data.offer3;
					variables.offer2 = message.data.offer2;
					variables.offer1 = message.data.offer1;
					variables.money_text = message.data.money_text;
					variables.money = message.data.money;
					variables.lastlogin = message.data.lastlogin;
					variables.cost9 = message.data.cost9;
					variables.cost8 = message.data.cost8;
					variables.cost7 = message.data.cost7;
					variables.cost6 = message.data.cost6;
					variables.cost5 = message.data.cost5;
					variables.cost4 = message.data.cost4;
					variables.cost3 = message.data.cost3;
					variables.cost2 = message.data.cost2;
					variables.cost1 = message.data.cost1;
					variables.sellcapaticy = message.data.sellcapaticy;
					variables.sellcapacitytext = message.data.sellcapacitytext;
					variables.first_login = message.data.first_login;
					variables.purchase_count = message.data.purchase_count;
				}
			});
			// Marked handled right away, before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}
