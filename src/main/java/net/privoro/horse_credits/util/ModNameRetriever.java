package net.privoro.horse_credits.util;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

/**
 * Display names of the loaded mods, for structure namespaces and item tooltips.
 */
public class ModNameRetriever {

    /**
     * A namespace that no loaded mod has, such as a data pack's, is returned as it is.
     */
    public static String getModName(String modId)
    {
        return ModList.get().getModContainerById(modId)
                .map((modContainer) -> modContainer.getModInfo().getDisplayName())
                .orElse(modId);
    }

    public static Optional<String> getModName(ItemStack itemStack)
    {
        return Optional.ofNullable(itemStack.m_41720_().getCreatorModId(itemStack))
                .map((modId) -> getModName(modId));
    }
}
