// Stand-in for Minecraft's StructureStart: a placed structure and its box.
package net.minecraft.world.level.levelgen.structure;

public record StructureStart(Structure m_226861_, BoundingBox m_73601_) {}
