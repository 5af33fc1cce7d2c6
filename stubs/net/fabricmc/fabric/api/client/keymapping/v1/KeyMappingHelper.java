// Stand-in for Fabric's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
	public static KeyMapping registerKeyMapping(KeyMapping key) {
		if (KeyMapping.ALL.putIfAbsent(key.getName(), key) != null) throw new IllegalArgumentException("Key registered twice: " + key.getName());
		return key;
	}
}
