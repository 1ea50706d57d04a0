// Stand-in for Minecraft's ServerPlayer: its level and block position.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public record ServerPlayer(ServerLevel m_284548_, BlockPos m_20183_) {}
