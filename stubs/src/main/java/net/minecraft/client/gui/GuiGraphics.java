// Stand-in for Minecraft's GuiGraphics: records each draw instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();
    private final int guiWidth;

    public GuiGraphics(int guiWidth) {
        this.guiWidth = guiWidth;
    }

    public int m_280182_() {
        return guiWidth;
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        boolean found = getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
        draws.add("texture " + texture + (found ? "" : " (missing)") + " at " + x + "," + y + " from " + u + "," + v + " " + width + "x" + height);
    }

    /**
     * The shadow flag is dropped, so recorded text never shows whether it was shadowed.
     */
    public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        draws.add("text \"" + text + "\" at " + x + "," + y + " colour " + Integer.toHexString(colour));
    }
}
