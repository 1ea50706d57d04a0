// Stand-in for Forge's RegisterGuiOverlaysEvent: keeps the overlays by id, in order.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public record RegisterGuiOverlaysEvent(Map<String, IGuiOverlay> overlays) {
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        overlays.put(id, overlay);
    }
}
