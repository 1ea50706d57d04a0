// Stand-in for Minecraft's FriendlyByteBuf, over a byte buffer.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public void writeByte(int value) {
        buffer.put((byte) value);
    }

    public byte readByte() {
        return buffer.get(readerIndex++);
    }

    public void writeBoolean(boolean value) {
        writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    /**
     * Prefixes a fixed four-byte length, where Minecraft writes a VarInt and limits the length.
     */
    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buffer.putInt(bytes.length).put(bytes);
    }

    public String m_130277_() {
        int length = buffer.getInt(readerIndex);
        readerIndex += 4 + length;
        return new String(buffer.array(), readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
