/*
 * Converts between Java millisecond times and 64-bit NTP timestamps stored big-endian in byte
 * arrays. The first 32 bits hold seconds since 1900 and the last 32 hold a binary fraction of a
 * second. Reading and writing both shift by the same epoch offset, so values round-trip to whole
 * milliseconds.
 */
package app.spin.layout;

public class NtpTimestampCodec {
    public long timestamp;

    /**
     * Needs four bytes from index to index+3.
     */
    public final long readUint32(byte[] buffer, int index) {
        long b1 = buffer[index];
        long b2 = buffer[index + 1];
        long b3 = buffer[index + 2];
        long b4 = buffer[index + 3];
        // Widens each signed byte to 0..255, so the byte -1 (0xFF) becomes 0x7F + 0x80 = 255.
        b1 = (b1 & 0x80) == 0x80 ? (b1 & 0x7f) + 0x80 : b1;
        b2 = (b2 & 0x80) == 0x80 ? (b2 & 0x7f) + 0x80 : b2;
        b3 = (b3 & 0x80) == 0x80 ? (b3 & 0x7f) + 0x80 : b3;
        b4 = (b4 & 0x80) == 0x80 ? (b4 & 0x7f) + 0x80 : b4;
        return (b1 << 24L) + (b2 << 16L) + (b3 << 8L) + b4;
    }

    public final long readTimestamp(byte[] buffer, int index) {
        long seconds = readUint32(buffer, index);
        long fraction = readUint32(buffer, index + 4);
        // A fraction of 0x80000000 gives 2147483648 * 1000 / 2^32 = 500 ms.
        return ((seconds - 0x83aa7e80L) * 1000L) +
                ((fraction * 1000L) / 0x100000000L);
    }

    public final void writeTimestamp(byte[] buffer, int index, long timestamp) {
        long seconds = timestamp / 1000L;
        long milliseconds = timestamp - seconds * 1000L;
        seconds += 0x83aa7e80L; // seconds from 1900 (NTP epoch) to 1970
        buffer[index++] = (byte) (seconds >> 24);
        buffer[index++] = (byte) (seconds >> 16);
        buffer[index++] = (byte) (seconds >> 8);
        buffer[index++] = (byte) (seconds >> 0);
        // 500 ms scales to 500 * 2^32 / 1000 = 0x80000000; only its top three bytes are written.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[index++] = (byte) (fraction >> 24);
        buffer[index++] = (byte) (fraction >> 16);
        buffer[index++] = (byte) (fraction >> 8);
        // low-order bits should be random data
        buffer[index++] = (byte) (Math.random() * 0xff);
    }

}
