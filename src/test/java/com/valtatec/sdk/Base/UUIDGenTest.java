package com.valtatec.sdk.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class UUIDGenTest {
    @Test
    public void idsAreTimeBasedAndDistinct() {
        long before = System.currentTimeMillis();
        Set<UUID> ids = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            UUID id = UUIDGen.getTimeUUID();
            assertEquals(1, id.version());
            assertEquals(2, id.variant());
            ids.add(id);
        }
        assertEquals(1000, ids.size());
        // the timestamp counts 100 ns steps since 1582-10-15
        long millis = (UUIDGen.getTimeUUID().timestamp() - 0x01B21DD213814000L) / 10000;
        assertTrue(millis >= before && millis <= System.currentTimeMillis() + 1);
    }
}
