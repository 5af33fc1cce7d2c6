// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent SHIELD_BLOCK = of("item.shield.block"), WIND_CHARGE_THROW = of("entity.wind_charge.throw"), PLAYER_LEVELUP = of("entity.player.levelup"),
			EXPERIENCE_ORB_PICKUP = of("entity.experience_orb.pickup"), ENDERMAN_TELEPORT = of("entity.enderman.teleport"), GENERIC_EXPLODE = of("entity.generic.explode"),
			ANVIL_USE = of("block.anvil.use"), GRINDSTONE_USE = of("block.grindstone.use"), FIRECHARGE_USE = of("item.firecharge.use"), PORTAL_TRAVEL = of("block.portal.travel");
	/**
	 * Unlike Minecraft, which registers each sound event in the built-in sound registry, this stub
	 * only builds the record.
	 */
	private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
