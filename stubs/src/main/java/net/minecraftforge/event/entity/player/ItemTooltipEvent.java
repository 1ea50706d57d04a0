// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no tooltip flags or player, unlike Forge's event.
 */
public record ItemTooltipEvent(ItemStack getItemStack, List<Component> getToolTip) {}
