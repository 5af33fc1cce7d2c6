package com.example;

/** Logs the client's own mod version. */
public class VersionCheckClient {

    public static void registerClient() {
        ExampleMod.LOGGER.info("Adventurer Mod client version: {}", VersionCheck.version());
    }
}
