/*
 * A server-to-client reply carrying the display strings for the structure popup. It is written by
 * encode and rebuilt by the buffer constructor in the same field order. On the client, the handler
 * passes both names to the overlay on the main thread, and the overlay then starts drawing them.
 */
package net.privoro.horse_credits.networking;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.privoro.horse_credits.StructureCreditsOverlay;

public class S2CSendStructureInfoPacket {

    private final String structureName;
    private final String modName;

    public S2CSendStructureInfoPacket(String structureName, String modName) {
        this.structureName = structureName;
        this.modName = modName;
    }

    public S2CSendStructureInfoPacket(FriendlyByteBuf buf) {
        this.structureName = buf.m_130277_();
        // Reads mirror encode: the structure name, then the flag, then the mod name only when the
        // flag is true.
        this.modName = buf.readBoolean() ? buf.m_130277_() : null;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(this.structureName);
        // modName may be null, so its presence is sent first
        buf.writeBoolean(this.modName != null);
        if (this.modName != null) buf.m_130070_(this.modName);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if(ctx.get().getDirection().getReceptionSide().isClient())
            {
                // Both values are set together, so a null mod name from the server also clears any
                // earlier one.
                StructureCreditsOverlay.setStructureName(structureName);
                StructureCreditsOverlay.setModName(modName);
            }
            else
            {
                //A packet meant for the client got received in the server
                throw new IllegalCallerException("Packet for client received on Server");
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
