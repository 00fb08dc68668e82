/*
 * Rerolls a player's nine shop offers for a fee of 50 money, stored in the player-variables
 * capability. The balance is charged first, then each offer slot is filled with a random item from
 * a tier tag: slots 1–4 from cheap, 5–7 from normal, 8 from expensive and 9 from very_expensive.
 * Every write goes through the capability and is followed by a sync, so a refresh sends ten syncs.
 */
package net.elnonix.procedures;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class RefreshProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any charge or reroll.
		if (entity == null)
			return;
		// If the capability is absent, the balance is read from a freshly built PlayerVariables,
		// and each later ifPresent writes nothing. A balance of exactly 50 passes and is charged
		// down to 0.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money >= 50) {
			{
				// The new balance is computed before the write. For example, 120 becomes 70; an
				// amount of 49.5 fails the check above and nothing changes.
				double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElnoNixModVariables.PlayerVariables())).money - 50;
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					// Syncing right after each field write keeps the client copy in step. This
					// happens per block rather than once at the end.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// getRandomElement returns an empty Optional when the tag has no items, and
				// orElseGet then supplies a fixed fallback item. The chosen item is wrapped in a
				// new one-item stack. Each slot draws independently, so slots can repeat the same
				// item.
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:cheap")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Slots 5 to 7 switch to the normal tier tag. The draw and fallback logic is
				// otherwise identical to the cheap slots.
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:normal")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Slot 8 alone draws from the expensive tag.
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:expensive")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Slot 9 alone draws from the very_expensive tag and is the last write of the
				// refresh.
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
						.tags().getTag(ItemTags.create(new ResourceLocation("daily_shops:very_expensive")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.offer9 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
