// Stand-in for Minecraft's Item, with Forge's creator mod id: its registry id's namespace.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id) {
    public String getCreatorModId(ItemStack itemStack) {
        return id == null ? null : id.m_135827_();
    }
}
