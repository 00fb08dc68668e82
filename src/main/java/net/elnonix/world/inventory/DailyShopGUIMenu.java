/*
 * Container menu for the daily shop: an ItemStackHandler made for each menu backs nine purchase
 * slots in a row plus one extra slot, placed above the player's inventory and hotbar. m_142406_ on
 * purchase slot k runs Purchase(k+1)Procedure after the base handling. A static player-tick
 * handler runs ShopOffersProcedure for any player whose f_36096_ holds this menu. Procedures reach
 * the ten slots through get(), keyed 0 to 9, and on m_6877_ the server passes slot 9's stack to
 * the player's inventory.
 */
package net.elnonix.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.elnonix.init.ElnoNixModMenus;
import net.elnonix.procedures.Purchase1Procedure;
import net.elnonix.procedures.Purchase2Procedure;
import net.elnonix.procedures.Purchase3Procedure;
import net.elnonix.procedures.Purchase4Procedure;
import net.elnonix.procedures.Purchase5Procedure;
import net.elnonix.procedures.Purchase6Procedure;
import net.elnonix.procedures.Purchase7Procedure;
import net.elnonix.procedures.Purchase8Procedure;
import net.elnonix.procedures.Purchase9Procedure;
import net.elnonix.procedures.ShopOffersProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@Mod.EventBusSubscriber
public class DailyShopGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Ten stacks: indices 0 to 8 for purchases and 9 for the extra slot, created anew with each
	 * menu instance.
	 */
	private final ItemStackHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DailyShopGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ElnoNixModMenus.DAILY_SHOP_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(10);
		// The buffer must begin with the BlockPos written by the code that opens this menu; its
		// coordinates are copied into x, y and z.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// The purchase slots sit in one row at y 40, with x = 76 + 18·k for handler index k (k = 8
		// gives 220). Each returns false from m_5857_ and calls super in m_142406_ before its
		// procedure, so the procedure runs after the base handling.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 76, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase1Procedure.execute(entity);
			}
		}));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 94, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase2Procedure.execute(entity);
			}
		}));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 112, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase3Procedure.execute(entity);
			}
		}));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 130, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase4Procedure.execute(entity);
			}
		}));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 148, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase5Procedure.execute(entity);
			}
		}));
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(internal, 5, 166, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase6Procedure.execute(entity);
			}
		}));
		this.customSlots.put(6, this.m_38897_(new SlotItemHandler(internal, 6, 184, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase7Procedure.execute(entity);
			}
		}));
		this.customSlots.put(7, this.m_38897_(new SlotItemHandler(internal, 7, 202, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase8Procedure.execute(entity);
			}
		}));
		this.customSlots.put(8, this.m_38897_(new SlotItemHandler(internal, 8, 220, 40) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				Purchase9Procedure.execute(entity);
			}
		}));
		// Slot 9 keeps the plain SlotItemHandler behaviour with no procedure, and it is the only
		// internal slot that m_6877_ empties.
		this.customSlots.put(9, this.m_38897_(new SlotItemHandler(internal, 9, 8, 80)));
		// Main rows use inventory indices 9 to 35 at x = 73 + 18·sj, y = 92 + 18·si; for example
		// si 2, sj 8 is index 35 at (217, 128). The hotbar below holds indices 0 to 8 at y 150.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 65 + 8 + sj * 18, 8 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 65 + 8 + si * 18, 8 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer)
			playerIn.m_150109_().m_150079_(internal.extractItem(9, internal.getStackInSlot(9).m_41613_(), false));
	}

	/**
	 * Returns the live map, not a copy, so callers share its entries.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof DailyShopGUIMenu) {
			ShopOffersProcedure.execute(entity);
		}
	}
}
