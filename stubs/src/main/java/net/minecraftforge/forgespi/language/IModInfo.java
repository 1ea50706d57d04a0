// Stand-in for Forge's IModInfo: a mod's display name.
package net.minecraftforge.forgespi.language;

public record IModInfo(String getDisplayName) {}
