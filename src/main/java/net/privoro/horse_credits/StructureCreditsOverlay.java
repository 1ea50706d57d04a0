/*
 * Draws a small popup at the top centre of the screen with a structure name and, when known, a
 * "by" line naming the mod. All of its state lives in static fields set from elsewhere. Visibility
 * is set on each client tick from the key. The names are cleared when a new request goes out and
 * are filled in when the server's reply arrives, so the popup appears only after a reply.
 */
package net.privoro.horse_credits;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class StructureCreditsOverlay implements IGuiOverlay {

    public static final StructureCreditsOverlay INSTANCE = new StructureCreditsOverlay();

    private static boolean showStructureCreditOverlay = false;
    private static String structureName;
    private static String modName;

    private static final int POPUP_WIDTH = 160;

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(CreditsMod.MODID, "textures/gui/structure_toast.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialticks, int screenWidth, int screenHeight) {

        // Nothing is drawn while the key is up or before a reply has set a name. The mod line is
        // optional because the "no structure" reply carries a null mod name.
        if (!showStructureCreditOverlay || structureName == null) return;

        // Background
        guiGraphics.m_280218_(TEXTURE, (guiGraphics.m_280182_() / 2) - (POPUP_WIDTH / 2), 0, 0, 0,POPUP_WIDTH, 32);
        // The popup is 160 wide and centred, so its left edge sits 80 left of the centre. With a
        // centre of 200, the text starts at 200 − 80 + 30 = 150.
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, structureName, (guiGraphics.m_280182_() / 2) - (POPUP_WIDTH / 2) + 30, 7, 0xFFFFFF, false);
        if (modName != null)
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "by " + modName, (guiGraphics.m_280182_() / 2) - (POPUP_WIDTH / 2) + 30, 18, 0x5555FF, false);
    }
    
    public static void setShowStructureCreditOverlay(boolean showStructureCreditOverlay) {
        StructureCreditsOverlay.showStructureCreditOverlay = showStructureCreditOverlay;
    }

    public static void setStructureName(String structureName) {
        StructureCreditsOverlay.structureName = structureName;
    }

    public static void setModName(String modName) {
        StructureCreditsOverlay.modName = modName;
    }
}
