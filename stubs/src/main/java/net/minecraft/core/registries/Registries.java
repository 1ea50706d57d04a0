// Stand-in for Minecraft's Registries: the structure registry's key.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

public class Registries {
    public static final ResourceKey<Registry<Structure>> f_256944_ = new ResourceKey<>(
            new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", "worldgen/structure"));
}
