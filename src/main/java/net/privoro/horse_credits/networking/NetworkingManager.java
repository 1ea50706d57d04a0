/*
 * Creates the mod's single channel and registers both packet types on it. The protocol string must
 * be equal on both ends, or either side rejects the connection.
 */
package net.privoro.horse_credits.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.privoro.horse_credits.CreditsMod;

public class NetworkingManager {

    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(CreditsMod.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * IDs are handed out in call order, so the request gets 0 and the reply gets 1. Both sides
     * must register in this same order.
     */
    private static int id = 0;

    public static void registerPackets() {
        CHANNEL.registerMessage(id++, C2SRequestStructureInfoPacket.class, C2SRequestStructureInfoPacket::encode, C2SRequestStructureInfoPacket::new, C2SRequestStructureInfoPacket::handle);
        CHANNEL.registerMessage(id++, S2CSendStructureInfoPacket.class, S2CSendStructureInfoPacket::encode, S2CSendStructureInfoPacket::new, S2CSendStructureInfoPacket::handle);

    }
}
