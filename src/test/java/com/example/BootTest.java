package com.example;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class BootTest {

    @Test
    void joinSyncsData() {
        TestHost host = new TestHost();
        host.tick(1);
        assertFalse(host.player.sentPayloads.isEmpty());
    }
}
