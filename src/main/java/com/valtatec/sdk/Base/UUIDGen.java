package com.valtatec.sdk.Base;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Time-based (version 1) UUIDs: the time in 100 ns steps since 1582-10-15, a clock sequence and a
 * random node with its multicast bit set, as RFC 4122 allows when no hardware address is used.
 */
public class UUIDGen {
    /** 100 ns steps between 1582-10-15 and 1970-01-01. */
    private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;
    private static final long CLOCK_SEQ_AND_NODE;
    private static long lastTime = 0;

    static {
        SecureRandom random = new SecureRandom();
        long clockSeq = random.nextInt(0x4000);
        long node = (random.nextLong() & 0xFFFFFFFFFFFFL) | 0x010000000000L;
        CLOCK_SEQ_AND_NODE = 0x8000000000000000L | (clockSeq << 48) | node;
    }

    public static UUID getTimeUUID() {
        return new UUID(timeBits(nextTime()), CLOCK_SEQ_AND_NODE);
    }

    /**
     * The current time in 100 ns steps, kept rising so that no two ids in this process are equal.
     */
    private static synchronized long nextTime() {
        long now = System.currentTimeMillis() * 10000 + GREGORIAN_OFFSET;
        lastTime = now > lastTime ? now : lastTime + 1;
        return lastTime;
    }

    private static long timeBits(long time) {
        long low = time & 0xFFFFFFFFL;
        long mid = (time >>> 32) & 0xFFFFL;
        long high = (time >>> 48) & 0x0FFFL;
        return (low << 32) | (mid << 16) | 0x1000L | high;
    }
}
