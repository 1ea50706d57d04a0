// Stand-in for Minecraft's ChatFormatting: toString is the § code.
package net.minecraft;

public enum ChatFormatting {
    BLUE('9'), ITALIC('o');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
