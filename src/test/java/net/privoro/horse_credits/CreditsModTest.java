package net.privoro.horse_credits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.List;

import example.Host;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.privoro.horse_credits.networking.C2SRequestStructureInfoPacket;
import net.privoro.horse_credits.networking.S2CSendStructureInfoPacket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CreditsModTest {

    private static final int MINUS = GLFW.GLFW_KEY_MINUS;
    /**
     * The expected line has no "(missing)" suffix, so the toast texture must be on the test
     * classpath. The x of 80 is (320 − 160) / 2: a 160-wide texture centred in the 320-wide GUI
     * that Host.render uses.
     */
    private static final String BACKGROUND = "texture horse_credits:textures/gui/structure_toast.png at 80,0 from 0,0 160x32";

    @BeforeAll
    static void load() throws IOException {
        Host.load();
        // The two boxes overlap on x and z from 20 to 40 and share y 0 to 40, so a player in that
        // range is inside both.
        Host.place("minecraft", "ancient_city", new BoundingBox(0, 0, 0, 40, 40, 40));
        // Host.load never adds a mod called towers, so ModNameRetriever returns the namespace
        // unchanged and the by-line shows "towers".
        Host.place("towers", "_old__mine_", new BoundingBox(20, 0, 20, 60, 40, 60));
    }

    @Test
    void loadingRegistersBothKeysAndTheOverlay() {
        List<KeyMapping> keys = Host.KEYS.mappings();
        assertEquals(List.of("key.horse_credits.show_item_credits.desc", "key.horse_credits.show_structure_credits.desc"),
                keys.stream().map((key) -> key.name).toList());
        assertEquals(List.of(KeyConflictContext.GUI, KeyConflictContext.IN_GAME), keys.stream().map((key) -> key.context).toList());
        // Both keys default to minus and differ only in conflict context. pressInGame filters on
        // IN_GAME, so it sets only the structure key.
        assertEquals(List.of(MINUS, MINUS), keys.stream().map((key) -> key.key.value()).toList());
        assertEquals(List.of("structure_credit"), List.copyOf(Host.OVERLAYS.overlays().keySet()));
    }

    @Test
    void heldStructureKeyShowsStructuresAndTheirModsFromOneRequest() {
        Component.LANGUAGE.put("structure.minecraft.ancient_city", "Deep City");
        Host.connect(new BlockPos(30, 10, 30));
        Host.pressInGame(MINUS, true);
        Host.tick();
        List<String> shown = List.of(BACKGROUND, "text \"Deep City, Old Mine\" at 110,7 colour ffffff",
                "text \"by Minecraft, towers\" at 110,18 colour 5555ff");
        assertEquals(shown, Host.render());

        // A second request would pick up the new translation.
        Component.LANGUAGE.put("structure.minecraft.ancient_city", "Other City");
        // The key is still held here, so these ticks must keep the first answer rather than ask
        // again.
        Host.tick();
        Host.tick();
        assertEquals(shown, Host.render());

        Host.pressInGame(MINUS, false);
        Host.tick();
        assertEquals(List.of(), Host.render());
    }

    @Test
    void playerOutsideEveryBoxGetsTheNoticeWithoutByLine() {
        // Both boxes reach the player's chunk, but neither reaches this height.
        Host.connect(new BlockPos(30, 50, 30));
        // The chunk x and z are 30 >> 4 = 1, which lies inside the chunk spans 0–2 and 1–3 of the
        // two boxes. The structure manager therefore returns both starts, and only the height test
        // rejects them.
        Host.pressInGame(MINUS, true);
        Host.tick();
        List<String> drawn = Host.render();
        // The key is released before the assertion, so a failure still leaves it up for the tests
        // that follow.
        Host.pressInGame(MINUS, false);
        Host.tick();
        assertEquals(List.of(BACKGROUND, "text \"No structure here\" at 110,7 colour ffffff"), drawn);
    }

    @Test
    void itemKeyAddsTheModNameToTooltipsWhileDown() {
        ResourceLocation diamond = new ResourceLocation("minecraft", "diamond");
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(MINUS, 0));
        assertEquals(List.of("minecraft:diamond", "\u00a79\u00a7oMinecraft"), Host.tooltip(diamond));
        // An item with a null id has no creator mod, so only the first line, String.valueOf(null),
        // remains.
        assertEquals(List.of("null"), Host.tooltip(null));

        MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyReleased.Pre(GLFW.GLFW_KEY_A, 0));
        assertEquals(2, Host.tooltip(diamond).size());

        MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyReleased.Pre(MINUS, 0));
        assertEquals(List.of("minecraft:diamond"), Host.tooltip(diamond));
    }

    @Test
    void packetsHandledOnTheWrongSideThrow() {
        NetworkEvent.Context onClient = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
        NetworkEvent.Context onServer = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, null);
        assertThrows(IllegalCallerException.class, () -> new C2SRequestStructureInfoPacket().handle(() -> onClient));
        assertThrows(IllegalCallerException.class, () -> new S2CSendStructureInfoPacket("A", "B").handle(() -> onServer));
    }
}
