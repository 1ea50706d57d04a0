// Stand-in for Forge's ScreenEvent: key presses and releases while a screen is open, and its closing.
package net.minecraftforge.client.event;

public class ScreenEvent {
    public static class KeyPressed {
        public record Pre(int getKeyCode, int getScanCode) {}
    }

    public static class KeyReleased {
        public record Pre(int getKeyCode, int getScanCode) {}
    }

    public record Closing() {}
}
