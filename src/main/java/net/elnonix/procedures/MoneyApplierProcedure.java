/*
 * Command handler that replaces the entity's money with the command's "money" double argument,
 * syncs it, and tells a player the new value in chat.
 */
package net.elnonix.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MoneyApplierProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double _setval = DoubleArgumentType.getDouble(arguments, "money");
		entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.money = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The message re-reads the argument, not the capability, so it is sent even when no
		// capability was updated; an argument of 12 reads "Your Money Is Now 12.0".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					("Your Money Is Now " + (DoubleArgumentType.getDouble(arguments, "money") + "").toString())), false);
	}
}
