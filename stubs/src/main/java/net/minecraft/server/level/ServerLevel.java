// Stand-in for Minecraft's ServerLevel: its structures and registries.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.StructureManager;

public record ServerLevel(StructureManager m_215010_, RegistryAccess m_9598_) {}
