/*
 * Sells one item from slot 9 of the player's open slot map for money tracked in the mod's
 * per-player capability. Slot 9's stack is tested against four item tags in turn: cheap, normal,
 * expensive and very_expensive. Each tag that matches removes one item from the stack, lowers
 * sellcapaticy by one and adds that tag's price to money. The prices are 2.5, 12.5, 50 and 150.
 * The four checks are separate ifs, not else-ifs, so each later check sees the stack the earlier
 * blocks left behind. Every capability change is synced right after it is written.
 */
package net.elnonix.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SellProcedure {
	/**
	 * Entry point; does nothing unless the entity is non-null and its sellcapaticy is above zero.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The sellcapaticy limit is checked only here, once before all four tag blocks. Without
		// the capability, the value is read from a fresh default PlayerVariables object.
		if (((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).sellcapaticy) > 0) {
			// Reads slot 9 only when the player's f_36096_ is a Supplier whose result is a Map. In
			// any other case it tests ItemStack.f_41583_ against the tag instead.
			if ((entity instanceof Player _plrCldSlot0 && _plrCldSlot0.f_36096_ instanceof Supplier _splr0
					&& _splr0.get() instanceof Map _slt0 ? ((Slot) _slt0.get(9)).m_7993_()
					: ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("daily_shops:cheap")))) {
				// The Supplier and Map pattern is matched again here, so _slots is in scope for
				// writing the stack back below.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// This is the same ItemStack object that slot 9 holds, so changing its count
					// changes the slot's contents directly.
					ItemStack _setstack = entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_;
					// The new count is the slot's current count minus one; for example, 5 items
					// become 4.
					_setstack.m_41764_(new Object() {
						// Returns the count of the stack in the given slot. It returns 0 when the
						// entity is not a Player, the Supplier and Map pattern fails, or the slot
						// yields null.
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(9) - 1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					// Called on the same f_36096_ object that supplied the slot map, after slot 9
					// has been written.
					_player.f_36096_.m_38946_();
				}
				{
					// The new value is computed from a separate read before the write. Example: a
					// sellcapaticy of 3 becomes 2.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).sellcapaticy - 1;
					// ifPresent means nothing is written when the entity has no capability, even
					// though the read above fell back to a default object.
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sellcapaticy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cheap tag adds 2.5; for example, money of 10 becomes 12.5.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).money + 2.5;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The normal-tag block runs the same steps as the cheap-tag block, but pays 12.5. It
			// also fires when the stack left by an earlier block still carries this tag.
			if ((entity instanceof Player _plrCldSlot9 && _plrCldSlot9.f_36096_ instanceof Supplier _splr9
					&& _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(9)).m_7993_()
					: ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("daily_shops:normal")))) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					ItemStack _setstack = entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(9) - 1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				{
					// This is a second decrement of sellcapaticy whenever both this block and an
					// earlier one match.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).sellcapaticy - 1;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sellcapaticy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The normal tag adds 12.5; for example, money of 12.5 becomes 25.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).money + 12.5;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The expensive-tag block follows the same removal and capacity steps and pays 50.
			if ((entity instanceof Player _plrCldSlot18 && _plrCldSlot18.f_36096_ instanceof Supplier _splr18
					&& _splr18.get() instanceof Map _slt18 ? ((Slot) _slt18.get(9)).m_7993_()
					: ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("daily_shops:expensive")))) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					ItemStack _setstack = entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(9) - 1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				{
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).sellcapaticy - 1;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sellcapaticy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Adds 50; for example, money of 25 becomes 75.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).money + 50;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The very_expensive-tag block is the last check and pays 150.
			if ((entity instanceof Player _plrCldSlot27 && _plrCldSlot27.f_36096_ instanceof Supplier _splr27
					&& _splr27.get() instanceof Map _slt27 ? ((Slot) _slt27.get(9)).m_7993_()
					: ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("daily_shops:very_expensive")))) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					ItemStack _setstack = entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr
							&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_;
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(9) - 1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				{
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).sellcapaticy - 1;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sellcapaticy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Adds 150; for example, money of 75 becomes 225.
					double _setval = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElnoNixModVariables.PlayerVariables())).money + 150;
					entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
