// Stand-in for Minecraft's Advancement: its title and criteria, read from its data file.
package net.minecraft.advancements;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;

public class Advancement {
	public final Component title;
	public final List<String> criteria;

	public Advancement(JsonObject json) {
		this.title = Component.m_237115_(json.getAsJsonObject("display").getAsJsonObject("title").get("translate").getAsString());
		this.criteria = List.copyOf(json.getAsJsonObject("criteria").keySet());
	}
}
