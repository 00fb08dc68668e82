/*
 * Runs on each player login: if the stored first_login flag is set, it clears the flag, sets money
 * to 50 and gives one daily shop block item. The public execute(Entity) takes the same path
 * without an event. Each write goes through the capability and then syncPlayerVariables.
 */
package net.elnonix.procedures;

import javax.annotation.Nullable;

import net.elnonix.init.ElnoNixModBlocks;
import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class FirstLoginProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the check reads a throwaway PlayerVariables, and the
		// ifPresent writes below then do nothing, so only the item grant could take effect.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).first_login) {
			// Clearing the flag keeps later logins from repeating the grant and the money reset.
			boolean _setval = false;
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.first_login = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Money is overwritten, not added: any earlier balance becomes 50.
			double _setval2 = 50;
			entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.money = _setval2;
				capability.syncPlayerVariables(entity);
			});
			// A non-player entity still gets the flag and money changes but no item.
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(ElnoNixModBlocks.DAILY_SHOP.get());
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
	}
}
