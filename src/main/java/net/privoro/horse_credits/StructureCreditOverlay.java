/*
 * Draws a structure credit popup centred at the top of the screen, using state held in static
 * fields. Callers set the visibility flag, structure name and mod name through the static setters,
 * and render reads them on each call. Nothing is drawn until the flag is true and a structure name
 * is set.
 */
package net.privoro.horse_credits;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class StructureCreditOverlay implements IGuiOverlay {
    /**
     * Every instance shares the static state, so any instance draws the same popup.
     */
    public static final StructureCreditOverlay INSTANCE = new StructureCreditOverlay();

    /**
     * Stays false until a caller passes true; render never resets it, so the popup remains until
     * hidden.
     */
    private static boolean showStructureCreditOverlay = false;
    private static String structureName;
    private static String modName;

    /**
     * Centring uses this width: on a 320-wide screen the left edge is 160 - 80 = 80.
     */
    private static final int POPUP_WIDTH = 160; // Width of the popup
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(CreditsMod.MODID, "textures/gui/structure_toast.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        // A null structure name suppresses the whole popup, even while it is shown.
        if (showStructureCreditOverlay && (structureName != null)) {
            Minecraft minecraft = Minecraft.m_91087_();

            // Calculate the position of the popup in the top-middle
            int popupXPosition = (screenWidth / 2) - (POPUP_WIDTH / 2);

            // Render the popup texture
            guiGraphics.m_280218_(TEXTURE, popupXPosition, 0, 0, 0, POPUP_WIDTH, 32);

            // Render text on the popup
            guiGraphics.m_280056_(minecraft.f_91062_, structureName, popupXPosition + 30, 7, 0xFFFFFF, false);
            // With no mod name, only the structure line at y 7 is drawn; the credit line sits 11
            // pixels below it.
            if (modName != null) {
                guiGraphics.m_280056_(minecraft.f_91062_, "by " + modName, popupXPosition + 30, 18, 0x5555FF, false);
            }
        }
    }

    public static void setShowStructureCreditOverlay(boolean show) {
        StructureCreditOverlay.showStructureCreditOverlay = show;
    }

    /**
     * Passing null hides the popup until a name is set again.
     */
    public static void setStructureName(String name) {
        StructureCreditOverlay.structureName = name;
    }

    public static void setModName(String name) {
        StructureCreditOverlay.modName = name;
    }
}
