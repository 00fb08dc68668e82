/*
 * Refreshes a player's daily shop once per calendar day. On the end phase of every player tick, it
 * compares today's day of the month with the stored lastlogin. When they differ, it stores the new
 * day, sets sellcapaticy to 10 and fills offer1 to offer9 with random items drawn from item tags.
 * Slots 1 to 4 come from daily_shops:cheap, 5 to 7 from daily_shops:normal, 8 from
 * daily_shops:expensive and 9 from daily_shops:very_expensive. Each field is written and synced
 * through its own capability lookup.
 */
package net.elnonix.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class OffersProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase; checking only END keeps the daily
		// check to one pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same daily check as the tick
	 * handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is never read; only the entity decides the outcome.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any capability lookup.
		if (entity == null)
			return;
		// Calendar.DATE is the day of the month (1 to 31), so a stored 14 triggers a refresh on
		// the first tick whose day is anything but 14. If the capability is absent, the comparison
		// reads a fresh PlayerVariables instead, and the ifPresent writes below do nothing.
		if (Calendar.getInstance().get(Calendar.DATE) != (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).lastlogin) {
			// Each value sits in its own local because a lambda may only capture effectively final
			// variables; the int day is widened to the double field.
			double _setval = Calendar.getInstance().get(Calendar.DATE);
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lastlogin = _setval;
				// A sync follows every single field write, so one refresh makes eleven sync calls.
				capability.syncPlayerVariables(entity);
			});
			// Selling capacity goes back to 10 at each daily refresh, whatever was left from the
			// previous day.
			double _setval2 = 10;
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sellcapaticy = _setval2;
				capability.syncPlayerVariables(entity);
			});
			// getRandomElement draws one item from the tag and yields an empty Optional when the
			// tag holds no items, in which case the Items constant in orElseGet is used. Slots
			// draw independently, so two cheap slots can hold the same item.
			ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer1 = _setstack;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack2 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer2 = _setstack2;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack3 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer3 = _setstack3;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack4 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer4 = _setstack4;
				capability.syncPlayerVariables(entity);
			});
			// Slots 5 to 7 switch to the normal tag.
			ItemStack _setstack5 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer5 = _setstack5;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack6 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer6 = _setstack6;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack7 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer7 = _setstack7;
				capability.syncPlayerVariables(entity);
			});
			// Slot 8 alone uses the expensive tag, and slot 9 below alone uses very_expensive.
			ItemStack _setstack8 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:expensive")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer8 = _setstack8;
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setstack9 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:very_expensive")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.offer9 = _setstack9;
				// offer9 is written last, so when it syncs, every other field already holds the
				// new day's value.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
