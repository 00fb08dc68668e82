// Stand-in for Minecraft's Font: nothing is rendered here, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
