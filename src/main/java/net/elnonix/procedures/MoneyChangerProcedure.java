/*
 * Returns the entity's money as text, so 50.0 becomes "50.0"; a null entity gives an empty string.
 */
package net.elnonix.procedures;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.world.entity.Entity;

public class MoneyChangerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing capability yields a new PlayerVariables' money.
		return "" + (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money;
	}
}
