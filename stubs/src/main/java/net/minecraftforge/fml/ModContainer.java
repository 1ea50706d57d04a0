// Stand-in for Forge's ModContainer: a loaded mod.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.IModInfo;

public record ModContainer(IModInfo getModInfo) {}
