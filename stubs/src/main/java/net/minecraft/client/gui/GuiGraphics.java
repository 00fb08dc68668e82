// Stand-in for Minecraft's GuiGraphics: nothing is rendered; each string, tooltip and texture that it is asked to draw is printed as one line with its position.
package net.minecraft.client.gui;

import java.io.DataInputStream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public int offsetX, offsetY;

	public void print(String kind, int x, int y, String text) {
		System.out.println(kind + " " + (offsetX + x) + "," + (offsetY + y) + ": " + text);
	}

	/**
	 * u, v and the texture size are ignored here; Minecraft's blit uses them to choose the drawn
	 * region.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file;
		try (DataInputStream in = new DataInputStream(GuiGraphics.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path()))) {
			in.skipBytes(16);
			file = in.readInt() + "x" + in.readInt();
		} catch (Exception e) {
			file = "missing";
		}
		print("image", x, y, texture + " " + width + "x" + height + " (file " + file + ")");
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		print("text", x, y, text + (color == -16750900 ? " (blue)" : ""));
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		print("tooltip", x, y, text.getString());
	}
}
