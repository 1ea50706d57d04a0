// Stand-in for Minecraft's StructureManager: the structures placed in a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public record StructureManager(List<StructureStart> starts) {
    /**
     * Tests each box's chunk span, where Minecraft reads the chunk's stored structure references.
     */
    public List<StructureStart> m_220477_(ChunkPos chunk, Predicate<Structure> predicate) {
        return starts.stream().filter(start -> {
            BoundingBox box = start.m_73601_();
            return box.minX() >> 4 <= chunk.x() && box.maxX() >> 4 >= chunk.x()
                    && box.minZ() >> 4 <= chunk.z() && box.maxZ() >> 4 >= chunk.z()
                    && predicate.test(start.m_226861_());
        }).toList();
    }
}
