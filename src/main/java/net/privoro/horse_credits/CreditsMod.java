/*
 * Wires the mod into Forge: the constructor registers this instance on the game event bus and sets
 * up the network packets, while two client-only nested subscribers handle input and registration.
 * On the mod bus, the two key mappings and the structure overlay are registered. On the game bus,
 * each client tick polls the structure key to toggle the overlay and, on a fresh press, clears the
 * old names and asks the server about the player's position. Key presses and releases inside
 * screens decide whether item tooltips get a mod-name line, and closing a screen turns that line
 * off.
 */
package net.privoro.horse_credits;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.privoro.horse_credits.eventHandlers.TooltipEventHandler;
import net.privoro.horse_credits.networking.C2SRequestStructureInfoPacket;
import net.privoro.horse_credits.networking.NetworkingManager;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(CreditsMod.MODID)
public class CreditsMod
{

    public static final String MODID = "horse_credits";

    private static final Logger LOGGER = LogUtils.getLogger();

    public CreditsMod()
    {
        MinecraftForge.EVENT_BUS.register(this);

        // Each call takes fresh message IDs from a shared counter, so this must run only once.
        NetworkingManager.registerPackets();
    }


    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientEvents{

        public static final String KEY_CATEGORY = "key.categories.misc";

        /**
         * Both keys default to minus, but the GUI and IN_GAME conflict contexts let them share it:
         * one acts while a screen is open, the other during play.
         */
        public static final KeyMapping ITEM_CREDITS = new KeyMapping("key.horse_credits.show_item_credits.desc",
                KeyConflictContext.GUI, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_MINUS, KEY_CATEGORY);

        public static final KeyMapping STRUCTURE_CREDITS = new KeyMapping("key.horse_credits.show_structure_credits.desc",
                KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_MINUS, KEY_CATEGORY);

        /**
         * Holds the key state from the previous tick, so the server request goes out only on the
         * tick the key changes from up to down, not on every tick it is held.
         */
        private static boolean structureCreditsWasDown = false;

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event)
        {
            boolean structureCreditsDown = STRUCTURE_CREDITS.m_90857_();

            // Visibility follows the key on every tick, so releasing the key hides the popup at
            // once.
            StructureCreditsOverlay.setShowStructureCreditOverlay(structureCreditsDown);

            if(structureCreditsDown && !structureCreditsWasDown)
            {
                // Clearing both names makes render draw nothing until the server's reply sets them
                // again, instead of showing the result for an earlier position.
                StructureCreditsOverlay.setModName(null);
                StructureCreditsOverlay.setStructureName(null);
                NetworkingManager.CHANNEL.sendToServer(new C2SRequestStructureInfoPacket());
            }

            structureCreditsWasDown = structureCreditsDown;

        }

        @SubscribeEvent
        public static void onKeyPressed(final ScreenEvent.KeyPressed.Pre event)
        {
            checkForItemCreditsKey(event.getKeyCode(), event.getScanCode(), true);
        }

        @SubscribeEvent
        public static void onKeyReleased(final ScreenEvent.KeyReleased.Pre event)
        {
            checkForItemCreditsKey(event.getKeyCode(), event.getScanCode(), false);
        }

        // A release after the screen closes is never seen, so closing hides the mod names.
        @SubscribeEvent
        public static void onScreenClosing(final ScreenEvent.Closing event)
        {
            TooltipEventHandler.setShowModName(false);
        }

        /**
         * The key matches on press and release alike; pressed alone decides whether the mod name
         * is shown.
         */
        public static void checkForItemCreditsKey(int keyCode, int scanCode, boolean pressed)
        {
            // The raw key and scan codes are turned into an input key so the mapping can be tested
            // in its GUI context; a key that does not match leaves the flag as it was.
            boolean itemCreditsKeyMatches = ITEM_CREDITS.isActiveAndMatches(InputConstants.m_84827_(keyCode, scanCode));
            if(itemCreditsKeyMatches) TooltipEventHandler.setShowModName(pressed);
        }

        @SubscribeEvent
        public static void onTooltip(ItemTooltipEvent event)
        {
            // Forwarded every time, but the handler adds a line only while the item-credits flag
            // is set.
            TooltipEventHandler.onToolTip(event);
        }

    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents{

        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(ClientEvents.ITEM_CREDITS);
            event.register(ClientEvents.STRUCTURE_CREDITS);
        }

        @SubscribeEvent
        public static void registerOverlays(final RegisterGuiOverlaysEvent event)
        {
            // Registered above all other overlays, so the popup is drawn on top of the rest of the
            // HUD.
            event.registerAboveAll("structure_credit", StructureCreditsOverlay.INSTANCE);
        }

    }
}
