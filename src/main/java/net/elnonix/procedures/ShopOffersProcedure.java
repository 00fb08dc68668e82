/*
 * Fills nine slots of a player's open container from offers saved in the player variables
 * capability, with four money thresholds deciding which slots show them. At 5 or more money, slots
 * 0 to 3 take offer1 to offer4. At 25, slots 4 to 6 take offer5 to offer7. At 100, slot 7 takes
 * offer8, and at 300, slot 8 takes offer9. A tier below its threshold puts a new Blocks.f_50016_
 * stack in each of its slots instead. Slots are reached through the player's f_36096_ object,
 * which must be a Supplier yielding a Map keyed by slot index.
 */
package net.elnonix.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.elnonix.network.ElnoNixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no state of its own; each value used is read from the entity's capability again at every
 * use during a call.
 */
public class ShopOffersProcedure {
	// Each price tier shows its offers only when the player has enough money; otherwise its slots are cleared.
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so no slot is touched.
		if (entity == null)
			return;
		// When the capability is absent, orElse substitutes a new PlayerVariables, so the
		// comparison uses that object's money value instead of failing; every lookup below uses
		// the same fallback.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money >= 5) {
			{
				Entity _ent = entity;
				// Only a Player whose f_36096_ is a Supplier has slots changed; any other entity
				// or container type skips the block without error, after the money check has
				// already run.
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					// Keys 0 through 8 are expected to hold Slot instances, since each block casts
					// the result of get without checking it; a non-Map result skips the block.
					if (_slots instanceof Map _slt) {
						// The offer is fetched from the capability again rather than reused, and
						// the later m_41764_(1) call is made on the copy() result, not on the
						// stored offer1 field.
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer1.copy();
						// The adjusted copy goes into slot 0, and m_38946_ is called on the same
						// f_36096_ object after this single slot write, as after every other write
						// below.
						_setstack.m_41764_(1);
						((Slot) _slt.get(0)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				// Repeats the slot 0 steps for slot 1 with offer2; the next two blocks do the same
				// for slots 2 and 3 with offer3 and offer4.
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer2.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(1)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer3.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(2)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer4.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(3)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		} else {
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						// Each of slots 0 to 3 gets its own new Blocks.f_50016_ stack, so no stack
						// object is shared between slots.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(0)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(1)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(2)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(3)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		}
		// The 25 tier is decided separately from the first by re-reading money; for example, 24
		// money fills slots 0 to 3 but resets slots 4 to 6.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money >= 25) {
			{
				// Slot 4 takes offer5, slot 5 takes offer6 and slot 6 takes offer7, each fetched
				// and copied the same way as in the first tier.
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer5.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(4)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer6.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(5)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer7.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(6)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		} else {
			{
				// Below 25, slots 4 to 6 are reset even when the first tier filled slots 0 to 3
				// earlier in this call.
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(4)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(5)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(6)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		}
		// Slot 7 is the only slot in the 100 tier; because the test is >=, exactly 100 money shows
		// offer8, while 99 resets the slot.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money >= 100) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer8.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(7)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		} else {
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(7)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		}
		// The 300 tier controls slot 8 with offer9 and is the last write, so every slot from 0 to
		// 8 has been set by either branch unless the Player, Supplier or Map checks failed.
		if ((entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElnoNixModVariables.PlayerVariables())).money >= 300) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = (entity.getCapability(ElnoNixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElnoNixModVariables.PlayerVariables())).offer9.copy();
						_setstack.m_41764_(1);
						((Slot) _slt.get(8)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		} else {
			{
				// Under 300 money, slot 8 gets a new Blocks.f_50016_ stack, the same reset the
				// lower tiers use.
				Entity _ent = entity;
				if (_ent instanceof Player && ((Player) _ent).f_36096_ instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map _slt) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slt.get(8)).m_5852_(_setstack);
						((Player) _ent).f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
