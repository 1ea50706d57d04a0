// Stand-in for Minecraft's RegistryAccess: the registries by key.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        return (Registry<T>) registries.get(key);
    }
}
