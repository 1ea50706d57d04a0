// Stand-in for Forge and the game: loads the mod, then plays a client and its server in one JVM.
package example;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.privoro.horse_credits.CreditsMod;
import net.privoro.horse_credits.networking.NetworkingManager;
import org.lwjgl.glfw.GLFW;

/**
 * Plays Forge's part in one JVM: it registers the mod's nested client subscribers, posts the key
 * and overlay registration events, then sends ticks, key states, renders and tooltips by hand.
 */
public class Host {
    public static final EventBus MOD_BUS = new EventBus();
    public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent(new ArrayList<>());
    public static final RegisterGuiOverlaysEvent OVERLAYS = new RegisterGuiOverlaysEvent(new LinkedHashMap<>());
    private static final List<StructureStart> STARTS = new ArrayList<>();
    private static final Map<Structure, ResourceLocation> STRUCTURE_IDS = new HashMap<>();
    private static final ServerLevel LEVEL = new ServerLevel(new StructureManager(STARTS),
            new RegistryAccess(Map.of(Registries.f_256944_, new Registry<>(STRUCTURE_IDS))));

    public static void main(String[] args) throws IOException {
        load();
        for (KeyMapping key : KEYS.mappings()) {
            System.out.println("Key " + key.name + " \"" + Component.m_237115_(key.name).getString() + "\": " + key.context + ", key code " + key.key.value());
        }
        System.out.println("Overlays: " + OVERLAYS.overlays().keySet());
        place("minecraft", "ancient_city", new BoundingBox(0, 0, 0, 40, 40, 40));
        place("towers", "wizard_tower", new BoundingBox(20, 10, 20, 60, 90, 60));
        BlockPos pos = args.length == 3 ? new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])) : new BlockPos(30, 20, 30);
        connect(pos);
        System.out.println("Player at " + pos + " holds the structure key, drawn:");
        pressInGame(GLFW.GLFW_KEY_MINUS, true);
        tick();
        tick();
        render().forEach(System.out::println);
        pressInGame(GLFW.GLFW_KEY_MINUS, false);
        tick();
        System.out.println("Key released, drawn: " + render());
        ResourceLocation diamond = new ResourceLocation("minecraft", "diamond");
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(GLFW.GLFW_KEY_MINUS, 0));
        System.out.println("Screen open, item key pressed: " + tooltip(diamond) + " " + tooltip(new ResourceLocation("towers", "wand")));
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyReleased.Pre(GLFW.GLFW_KEY_MINUS, 0));
        System.out.println("Item key released: " + tooltip(diamond));
    }

    public static void load() throws IOException {
        for (String[] mod : new String[][] { { "minecraft", "Minecraft" }, { CreditsMod.MODID, "Horse Credits" } }) {
            ModList.get().add(mod[0], mod[1]);
            try (InputStream lang = Host.class.getResourceAsStream("/assets/" + mod[0] + "/lang/en_us.json")) {
                if (lang != null) JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        new CreditsMod();
        for (Class<?> subscriber : CreditsMod.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge scans every class of the mod for this annotation, but here only classes nested
            // in CreditsMod and marked for the client are found.
            if (annotation != null && List.of(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        MOD_BUS.post(KEYS);
        MOD_BUS.post(OVERLAYS);
    }

    public static void place(String namespace, String path, BoundingBox box) {
        Structure structure = new Structure();
        STRUCTURE_IDS.put(structure, new ResourceLocation(namespace, path));
        STARTS.add(new StructureStart(structure, box));
    }

    public static void connect(BlockPos pos) {
        NetworkingManager.CHANNEL.connect(new ServerPlayer(LEVEL, pos));
    }

    public static void pressInGame(int keyCode, boolean down) {
        for (KeyMapping key : KEYS.mappings()) {
            // Only in-game mappings get the state, whereas Forge sets every mapping bound to the
            // key.
            if (key.context == KeyConflictContext.IN_GAME && key.key.value() == keyCode) key.setDown(down);
        }
    }

    public static void tick() {
        // One event is posted per tick, whereas Forge posts a START and an END phase.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }

    public static List<String> render() {
        GuiGraphics graphics = new GuiGraphics(320);
        // Partial tick and screen size are fixed here rather than taken from the window.
        OVERLAYS.overlays().values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 320, 240));
        return graphics.draws;
    }

    public static List<String> tooltip(ResourceLocation item) {
        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_(String.valueOf(item))));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new Item(item)), lines));
        return lines.stream().map(Component::getString).toList();
    }
}
