/*
 * Registers a "money" command that takes a double argument. When the command runs, it passes the
 * command context and an entity to MoneyApplierProcedure. If the command source has no entity, a
 * Forge fake player for the source's level is used instead, so the procedure never receives a null
 * entity.
 */
package net.elnonix.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.elnonix.procedures.MoneyApplierProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("money").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("money", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					MoneyApplierProcedure.execute(arguments, entity);
					// Returns 0 no matter what the procedure did.
					return 0;
				})));
	}
}
