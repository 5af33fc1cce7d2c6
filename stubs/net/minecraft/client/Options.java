// Stand-in for Minecraft's Options.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.InputConstants.Type;

public class Options {
	public final KeyMapping keyUp = new KeyMapping("key.forward", Type.KEYSYM, InputConstants.KEY_W, null);
	public final KeyMapping keyDown = new KeyMapping("key.back", Type.KEYSYM, InputConstants.KEY_S, null);
	public final KeyMapping keyLeft = new KeyMapping("key.left", Type.KEYSYM, InputConstants.KEY_A, null);
	public final KeyMapping keyRight = new KeyMapping("key.right", Type.KEYSYM, InputConstants.KEY_D, null);
	public final KeyMapping keyShift = new KeyMapping("key.sneak", Type.KEYSYM, InputConstants.KEY_LSHIFT, null);
	public final KeyMapping keyUse = new KeyMapping("key.use", Type.MOUSE, InputConstants.MOUSE_BUTTON_RIGHT, null);
}
