// Stand-in for Minecraft's client start: loads the mod as FML does and starts the integrated server, then carries out one typed player action a line from standard input and prints what the player sees.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
	public final MinecraftServer server;
	public final Minecraft minecraft;
	public ServerPlayer player;

	public Main() {
		ModLoader.load();
		server = new MinecraftServer();
		minecraft = new Minecraft(server);
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			game.run(line);
	}

	public void run(String line) {
		try {
			act(line.trim(), line.trim().split(" +"));
			SimpleChannel.flush();
		} catch (RuntimeException e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	private void act(String line, String[] words) {
		if (line.startsWith("/")) {
			server.dispatcher.execute(line.substring(1), player().createCommandSourceStack());
			return;
		}
		switch (words[0]) {
			case "login" -> login(words[1]);
			case "logout" -> logout();
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					tick();
			}
			case "give" -> {
				Item item = item(words[1]);
				int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
				// Splits the count into stacks of 64 for any item; Minecraft's give splits by each
				// item's own maximum stack size.
				for (int left = count; left > 0; left -= 64)
					player().m_150109_().m_150079_(new ItemStack(item, Math.min(left, 64)));
				System.out.println("Gave " + count + " [" + item.getName() + "] to " + player.name);
			}
			case "inv" -> {
				List<String> stacks = new ArrayList<>();
				for (int i = 0; i < 36; i++)
					if (!player().m_150109_().getItem(i).isEmpty())
						stacks.add(i + ": " + player.m_150109_().getItem(i));
				System.out.println("inventory: " + String.join(", ", stacks) + (player.f_36096_.carried.isEmpty() ? "" : "; cursor: " + player.f_36096_.carried));
			}
			case "place" -> {
				if (!(item(words[1]) instanceof BlockItem blockItem))
					throw new IllegalArgumentException(words[1] + " is not a block");
				Inventory inventory = player().m_150109_();
				int slot = 0;
				while (slot < 36 && inventory.getItem(slot).getItem() != blockItem)
					slot++;
				if (slot == 36)
					throw new IllegalArgumentException("no " + words[1] + " in the inventory");
				server.level.blocks.put(pos(words, 2), new BlockState(blockItem.getBlock()));
				inventory.getItem(slot).m_41764_(inventory.getItem(slot).m_41613_() - 1);
				System.out.println("placed " + words[1] + " at " + words[2] + " " + words[3] + " " + words[4]);
			}
			case "use" -> {
				BlockState state = server.level.blocks.get(pos(words, 1));
				if (state == null)
					throw new IllegalArgumentException("no block at " + words[1] + " " + words[2] + " " + words[3]);
				state.block().m_6227_(state, server.level, pos(words, 1), player(), InteractionHand.MAIN_HAND, new BlockHitResult(pos(words, 1)));
			}
			case "click" -> {
				AbstractContainerMenu menu = player().f_36096_;
				int slot = Integer.parseInt(words[1]);
				if (slot < 0 || slot >= menu.slots.size())
					throw new IllegalArgumentException("the open menu has no slot " + slot);
				menu.clicked(slot, player);
				System.out.println("cursor: " + menu.carried);
			}
			case "press" -> {
				String text = line.substring(6).trim();
				Button button = screen().buttons.stream().filter(b -> b.message.getString().equals(text)).findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + text));
				button.onPress.onPress(button);
			}
			case "key" -> screen().m_7933_(Integer.parseInt(words[1]), 0, 0);
			case "screen" -> {
				Screen screen = screen();
				int mouseX = words.length > 2 ? Integer.parseInt(words[1]) : 0, mouseY = words.length > 2 ? Integer.parseInt(words[2]) : 0;
				screen.m_88315_(new GuiGraphics(), mouseX, mouseY, 0);
			}
			case "op" -> {
				server.ops.add(player().name);
				System.out.println("Made " + player.name + " a server operator");
			}
			case "respawn" -> {
				ServerPlayer old = player();
				if (old.f_36096_ != old.inventoryMenu)
					minecraft.f_91074_.m_6915_();
				server.level.players.remove(old);
				old.invalidateCaps();
				player = new ServerPlayer(server, server.level, old.m_19879_(), old.name);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
				server.level.players.add(player);
				minecraft.level.players.remove(minecraft.f_91074_);
				minecraft.f_91074_ = new LocalPlayer(minecraft.level, player.m_19879_(), player.name);
				minecraft.level.players.add(minecraft.f_91074_);
				System.out.println(player.name + " died and respawned");
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
			}
			// Only posts the event: the player keeps its level, whereas a real dimension change
			// first moves the player to another ServerLevel.
			case "dimension" -> {
				System.out.println(player().name + " moved to another dimension");
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
			}
			case "creative" -> {
				for (Object value : ForgeRegistry.get(new ResourceLocation("creative_mode_tab")).getValues()) {
					CreativeModeTab tab = (CreativeModeTab) value;
					List<String> items = new ArrayList<>();
					for (ItemStack stack : tab.getDisplayItems())
						items.add(stack.getItem().getName());
					System.out.println("tab " + tab.title.getString() + " (icon " + tab.icon.get().getItem().getName() + "): " + String.join(", ", items));
				}
			}
			default -> throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	private void login(String name) {
		if (player != null)
			throw new IllegalArgumentException(player.name + " is already playing");
		int id = server.level.players.size() + 1;
		player = new ServerPlayer(server, server.level, id, name);
		if (server.playerData.containsKey(name))
			player.load(server.playerData.get(name));
		server.level.players.add(player);
		minecraft.f_91074_ = new LocalPlayer(minecraft.level, id, name);
		minecraft.level.players.add(minecraft.f_91074_);
		System.out.println(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void logout() {
		if (player().f_36096_ != player.inventoryMenu)
			minecraft.f_91074_.m_6915_();
		server.playerData.put(player.name, player.save());
		server.level.players.remove(player);
		minecraft.level.players.remove(minecraft.f_91074_);
		minecraft.f_91074_ = null;
		System.out.println(player.name + " left the game");
		player = null;
	}

	private void tick() {
		for (List<Player> players : List.of(server.level.players, minecraft.level.players)) {
			for (Player ticked : List.copyOf(players)) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, ticked));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, ticked));
			}
			SimpleChannel.flush();
		}
		if (minecraft.screen instanceof AbstractContainerScreen<?> screen)
			screen.m_181908_();
	}

	private ServerPlayer player() {
		if (player == null)
			throw new IllegalArgumentException("nobody is playing: login first");
		return player;
	}

	private Screen screen() {
		if (minecraft.screen == null)
			throw new IllegalArgumentException("no screen is open");
		return minecraft.screen;
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}
}
