/*
 * Shows the daily shop container screen: a textured 306 by 183 panel with a money icon, text
 * labels, hover tooltips and two buttons. Per-player values come from MoneyChangerProcedure and
 * SellCapacityProcedure and are drawn each time the labels are drawn. Each button sends a
 * DailyShopGUIButtonMessage with its id to the server and also runs the same action locally. The
 * created buttons are stored in the menu's static guistate map, which every screen instance
 * shares.
 */
package net.elnonix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.elnonix.ElnoNixMod;
import net.elnonix.network.DailyShopGUIButtonMessage;
import net.elnonix.procedures.MoneyChangerProcedure;
import net.elnonix.procedures.SellCapacityProcedure;
import net.elnonix.world.inventory.DailyShopGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DailyShopGUIScreen extends AbstractContainerScreen<DailyShopGUIMenu> {
	private final static HashMap<String, Object> guistate = DailyShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_sell;
	Button button_refresh_offers;

	public DailyShopGUIScreen(DailyShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; the background draw also uses these as the texture's full size,
		// so the image is drawn once at 1:1.
		this.f_97726_ = 306;
		this.f_97727_ = 183;
	}

	private static final ResourceLocation texture = new ResourceLocation("daily_shops:textures/screens/daily_shop_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip hit areas are offset from the panel's left and top and use strict bounds, so
		// edge pixels do not count. The three bands (y 69–83, 56–67, 41–52) do not overlap, so at
		// most one tooltip shows per frame. Each band covers one of the blue labels drawn in the
		// label pass, e.g. the 208,71 label sits inside x 205–298, y 69–83.
		if (mouseX > f_97735_ + 205 && mouseX < f_97735_ + 298 && mouseY > f_97736_ + 69 && mouseY < f_97736_ + 83)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.tooltip_offers_appear_when_you_can_affor"), mouseX, mouseY);
		if (mouseX > f_97735_ + 237 && mouseX < f_97735_ + 298 && mouseY > f_97736_ + 56 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.tooltip_you_can_sell_items_that_are_curr"), mouseX, mouseY);
		if (mouseX > f_97735_ + 237 && mouseX < f_97735_ + 298 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.tooltip_you_can_sell_10_items_every_day"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white so a colour left by earlier drawing does not tint the
		// panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 16x16 icon at x 144 ends at x 160, exactly where the money text starts in the label
		// pass.
		guiGraphics.m_280163_(new ResourceLocation("daily_shops:textures/screens/money.png"), this.f_97735_ + 144, this.f_97736_ + 12, 0, 0, 16, 16, 16, 16);
		// Blend is enabled only around these two draws and switched off again so later rendering
		// is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, with no left or top offset added, unlike
		// the tooltip checks. Colour -12829636 is used for plain text and -16750900 marks the
		// hover-help labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_todays_offers"), 71, 29, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_daily_shop"), 71, 15, -12829636, false);
		// Runs every time labels are drawn, so the shown amount follows the player's state without
		// reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, MoneyChangerProcedure.execute(entity), 160, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_5"), 78, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_51"), 95, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_52"), 114, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_53"), 131, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_25"), 147, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_251"), 165, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_252"), 183, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_100"), 197, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_300"), 216, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_how_offers_appear"), 208, 71, -16750900, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_sell_items"), 8, 67, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_need_help"), 239, 57, -16750900, false);
		// The remaining count is drawn at x 8 and the "left" label at x 30, so a long value could
		// run into that label.
		guiGraphics.m_280056_(this.f_96547_, SellCapacityProcedure.execute(entity), 8, 55, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_left"), 30, 55, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_why_does_it_say_number_remains1"), 240, 42, -16750900, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_move_cursor_to_blue_text_for_hel"), 64, 168, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_costs"), 79, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.daily_shops.daily_shop_gui.label_50"), 94, 79, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are placed from the panel's left and top as they stand when set up, so they are
		// rebuilt whenever this setup runs again. Id 0 means sell and id 1 means refresh. The same
		// id goes both to the server and to the local handler.
		button_sell = Button.m_253074_(Component.m_237115_("gui.daily_shops.daily_shop_gui.button_sell"), e -> {
			ElnoNixMod.PACKET_HANDLER.sendToServer(new DailyShopGUIButtonMessage(0, x, y, z));
			DailyShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 100, 46, 20).m_253136_();
		// Overwrites any earlier entry under this key, so the shared map always holds the most
		// recently created button.
		guistate.put("button:button_sell", button_sell);
		this.m_142416_(button_sell);
		button_refresh_offers = Button.m_253074_(Component.m_237115_("gui.daily_shops.daily_shop_gui.button_refresh_offers"), e -> {
			ElnoNixMod.PACKET_HANDLER.sendToServer(new DailyShopGUIButtonMessage(1, x, y, z));
			DailyShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 107, this.f_97736_ + 70, 81, 20).m_253136_();
		guistate.put("button:button_refresh_offers", button_refresh_offers);
		this.m_142416_(button_refresh_offers);
	}
}
