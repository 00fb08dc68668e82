/*
 * Completes a purchase from offer slot 2. It replaces offer2 with a new ItemStack of the Blocks
 * constant, takes 5 from money and runs the daily_shops:buy_cheap_item advancement step for server
 * players. It then adds 1 to purchase_count, syncing after every write.
 */
package net.elnonix.procedures;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class Purchase2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 2 is cleared before the charge, and money is not checked beforehand, so 4 money
		// becomes -1.
		ItemStack _setstack = new ItemStack(Blocks.f_50016_);
		entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.offer2 = _setstack;
			capability.syncPlayerVariables(entity);
		});
		// The read uses a fresh PlayerVariables when the capability is absent, and the ifPresent
		// write then does nothing.
		double _setval = ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money - 5);
		entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.money = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Only ServerPlayer instances reach the advancement step; any other entity skips it but is
		// still charged and counted.
		if (entity instanceof ServerPlayer _serverPlayer) {
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("daily_shops:buy_cheap_item"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			// If the progress check is false, every criterion string from the progress is passed
			// with the advancement to the player's advancement object.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Adds one to the double purchase_count, so 0.0 becomes 1.0.
		double _setval2 = ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).purchase_count + 1);
		entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.purchase_count = _setval2;
			capability.syncPlayerVariables(entity);
		});
	}
}
