/*
 * Keeps the flag that the key handlers in CreditsMod set, and while that flag is on, appends the
 * item's mod name to tooltips in blue italics.
 */
package net.privoro.horse_credits.eventHandlers;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.privoro.horse_credits.util.ModNameRetriever;

public class TooltipEventHandler {

    private static boolean showModName = false;

    public static void onToolTip(ItemTooltipEvent event)
    {
        if(!showModName) return;
        // When no mod name is found for the stack, the tooltip is left unchanged.
        ModNameRetriever.getModName(event.getItemStack()).ifPresent((modName) -> {
            event.getToolTip().add(Component.m_237113_(ChatFormatting.BLUE.toString() + ChatFormatting.ITALIC + modName));
        });
    }

    public static void setShowModName(boolean showModName) {
        TooltipEventHandler.showModName = showModName;
    }
}
