// Stand-in for Minecraft's integrated server: one level, the commands, the advancements, the operators, and each player's data kept between logins; starting it loads the item tags and advancements and registers the commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();
	public final Map<String, CompoundTag> playerData = new HashMap<>();
	public final Set<String> ops = new HashSet<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public MinecraftServer() {
		ModLoader.forEachJson("data", "tags/items", (id, json) -> {
			List<Item> items = new ArrayList<>();
			// Each value is read as a plain item id; Minecraft's tag files may also name other
			// tags with '#' or give objects with a required flag.
			for (JsonElement value : json.getAsJsonArray("values"))
				items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
			ForgeRegistries.ITEMS.setTag(id, items);
		});
		ModLoader.forEachJson("data", "advancements", (id, json) -> advancements.advancements.put(id, new Advancement(json)));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}
}
