// Stand-in for Minecraft's KeyMapping: a named key whose down state the host sets.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public final String name;
    public final KeyConflictContext context;
    public final InputConstants.Key key;
    private boolean down;

    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.context = context;
        this.key = new InputConstants.Key(type, keyCode);
    }

    public boolean m_90857_() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    /**
     * Compares only the key, where Forge also requires an active conflict context and modifier.
     */
    public boolean isActiveAndMatches(InputConstants.Key key) {
        return this.key.equals(key);
    }
}
