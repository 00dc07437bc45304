/*
 * Checks the NTP timestamp codec: writing then reading a Unix millisecond time loses at most one
 * millisecond, and fixed byte patterns read back as known times.
 */
package app.spin.layout;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 24: NTP timestamps round-trip to the millisecond and decode known values. */
public class NtpTimestampCodecTest {
    private final NtpTimestampCodec codec = new NtpTimestampCodec();

    @Test
    public void writeThenReadGivesTheTimeBack() {
        byte[] buffer = new byte[12];
        for (long time : new long[] {1_700_000_000_999L, 1_000L, 1_234_567_890_001L}) {
            codec.writeTimestamp(buffer, 4, time);
            long read = codec.readTimestamp(buffer, 4);
            // Converting the fraction can round down, so a read one millisecond early still
            // passes.
            assertTrue(time + " read as " + read, read <= time && read >= time - 1);
        }
    }

    @Test
    public void readsKnownValues() {
        // 2208988800 + 1e9 = 0xBF45_4880 s since 1900; fraction 0x8000_0000 = 0.5 s
        byte[] half = {(byte) 0xBF, 0x45, 0x48, (byte) 0x80, (byte) 0x80, 0, 0, 0};
        assertEquals(1_000_000_000_500L, codec.readTimestamp(half, 0));
        // The read gives 999, so these seconds mark the Unix epoch, and the all-ones fraction,
        // just under one second, truncates to 999 ms.
        byte[] max = {(byte) 0x83, (byte) 0xAA, 0x7E, (byte) 0x80, -1, -1, -1, -1};
        assertEquals(999L, codec.readTimestamp(max, 0));
        assertEquals(0xFFFFFFFFL, codec.readUint32(max, 4));
    }
}
