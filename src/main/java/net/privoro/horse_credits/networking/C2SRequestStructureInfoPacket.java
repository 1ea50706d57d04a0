/*
 * A client-to-server request with no payload: encode and the buffer constructor write and read
 * nothing, and the work runs in handle on the server thread. For the sender's position, it
 * collects the matching structures and derives a display name from each one's ID path and a mod
 * name from its namespace. It replies to that player alone with comma-joined lists, or with a "no
 * structure" text and a null mod name when none match.
 */
package net.privoro.horse_credits.networking;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.privoro.horse_credits.util.ModNameRetriever;

public class C2SRequestStructureInfoPacket {

    public C2SRequestStructureInfoPacket() {
    }

    public C2SRequestStructureInfoPacket(FriendlyByteBuf buf) {

    }

    public void encode(FriendlyByteBuf buf) {

    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {

        ctx.get().enqueueWork(() -> {
            if(ctx.get().getDirection().getReceptionSide().isServer())
            {
                ServerPlayer player = ctx.get().getSender();
                ServerLevel level = player.m_284548_();
                BlockPos playerPos = player.m_20183_();

                // The filter here accepts every structure; the stream below then keeps only the
                // starts that pass a test against the player's exact block position.
                List<StructureStart> structureStarts = level.m_215010_()
                        .m_220477_(new ChunkPos(playerPos), (structure) -> {
                            return true;
                        });

                List<Structure> structures = structureStarts.stream()
                        .filter((structureStart) -> {
                            return structureStart.m_73601_().m_71051_(playerPos);
                        })
                        .map(StructureStart::m_226861_)
                        .toList();

                if(structures.isEmpty())
                {
                    // The text is resolved to a plain string on the server before sending. The
                    // null mod name tells the client to skip the "by" line.
                    NetworkingManager.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new S2CSendStructureInfoPacket(Component.m_237115_("horse_credits.no_structure").getString(), null));
                    return;
                }

                // Names build up as "A, B, " and the last two characters are cut after the loop.
                // This cannot underflow, because the empty case returned above, so at least one ",
                // " was appended.
                String structureName = "";
                String modName = "";

                for(Structure structure : structures)
                {
                    // The registry gives the structure's ID: its namespace is used for the mod
                    // name and its path for the structure name.
                    ResourceKey<Structure> resourceKey = ResourceKey.m_135785_(Registries.f_256944_,
                            level.m_9598_().m_175515_(Registries.f_256944_).m_7981_(structure));

                    ResourceLocation identifier = resourceKey.m_135782_();
                    String structureNameTmp = Component.m_237115_("structure." + identifier.m_135827_() + "." + identifier.m_135815_()).getString();

                    // A missing translation comes back as its key, "structure.<namespace>.<path>",
                    // which holds dots. A real translation that contains a dot is also replaced.
                    if(structureNameTmp.contains("."))
                    {
                        // No translation found, build a name from the path
                        structureNameTmp = prettifyStructureName(identifier.m_135815_());
                    }

                    structureName += structureNameTmp + ", ";
                    // Mod names are listed once per structure, so two structures from one
                    // namespace give that mod name twice.
                    modName += ModNameRetriever.getModName(identifier.m_135827_()) + ", ";
                }

                structureName = structureName.substring(0, structureName.length() - 2);
                modName = modName.substring(0, modName.length() - 2);

                NetworkingManager.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new S2CSendStructureInfoPacket(structureName, modName));
            }
            else
            {
                throw new IllegalCallerException("C2S packet received on client");
            }

        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Splits on underscores, capitalises each part and joins with spaces, so "ancient_city"
     * becomes "Ancient City". Doubled underscores give empty parts that are skipped, and trim
     * drops the trailing space.
     */
    private String prettifyStructureName(String path)
    {
        String[] parts = path.split("_");
        StringBuilder builder = new StringBuilder();

        for(String part : parts)
        {
            if(!part.isEmpty())
            {
                builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1)).append(" ");
            }
        }
        return builder.toString().trim();
    }
}
