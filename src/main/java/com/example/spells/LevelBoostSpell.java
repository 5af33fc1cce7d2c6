/*
 * Registers buff under LEVEL_BOOST; each cast gives three effects to every player near the caster,
 * caster included, using each recipient's own magic tier.
 */
package com.example.spells;

import com.example.*;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;

/** Level Boost: speed, strength, resistance for players within 6 blocks for 60 s, by magic tier. */
public class LevelBoostSpell {

    public static void register() {
        SpellRegistry.register(Skill.LEVEL_BOOST, LevelBoostSpell::buff);
    }

    static boolean buff(ServerPlayer caster, PlayerData data) {
        for (ServerPlayer p : caster.level().getEntitiesOfClass(ServerPlayer.class,
                caster.getBoundingBox().inflate(6), p -> p.distanceTo(caster) <= 6)) {
            // Tier index divided by 3, so tiers 0 to 2 give amplifier 0 (level I) and tiers 3 to 5
            // give level II.
            int amplifier = LevelEventHandler.getStatTierIndex(PlayerDataManager.get(p).magicXp) / 3;
            for (var effect : List.of(MobEffects.SPEED, MobEffects.STRENGTH, MobEffects.RESISTANCE))
                p.addEffect(new MobEffectInstance(effect, 1200, amplifier));
        }
        // Always true, even when nobody else is nearby.
        return true;
    }
}
