// Stand-in for Blaze3D's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	/**
	 * There is no SCANCODE type here, unlike Blaze3D.
	 */
	public enum Type { KEYSYM, MOUSE }

	public static final int KEY_A = 65, KEY_D = 68, KEY_J = 74, KEY_S = 83, KEY_T = 84, KEY_W = 87, KEY_Y = 89,
			KEY_Z = 90, KEY_LSHIFT = 340, MOUSE_BUTTON_RIGHT = 1;
}
