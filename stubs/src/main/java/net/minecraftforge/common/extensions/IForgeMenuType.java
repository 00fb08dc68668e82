// Stand-in for Forge's IForgeMenuType: a menu type whose client menu is made from the extra data that the server sent.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType {
	static <T extends AbstractContainerMenu> MenuType<T> create(MenuType.Factory<T> factory) {
		return new MenuType<>(factory);
	}
}
