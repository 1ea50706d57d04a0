// Stand-in for Minecraft's Registry: the id of each registered value.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record Registry<T>(Map<T, ResourceLocation> ids) {
    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }
}
