package com.example;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import com.example.network.HasIncreasedCapacityPacket;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

/**
 * Applies the chosen skills that are only attribute changes, and Night/Sun Blessing; tells the
 * client when the tier-1 skill changed.
 */
public class SkillApplier {

    private record Mod(Skill skill, Holder<Attribute> attribute, double amount, Operation operation) {}

    private static final List<Mod> MODS = List.of(
            new Mod(Skill.SWIFT_FEET, MOVEMENT_SPEED, 0.2, ADD_MULTIPLIED_BASE),
            new Mod(Skill.SWIFT_STRIKER, ATTACK_SPEED, 0.15, ADD_MULTIPLIED_BASE),
            new Mod(Skill.HEAVY_WEAPON, ATTACK_DAMAGE, 2, ADD_VALUE),
            new Mod(Skill.HEAVY_WEAPON, ATTACK_DAMAGE, 0.2, ADD_MULTIPLIED_BASE),
            new Mod(Skill.HEAVY_WEAPON, ATTACK_SPEED, -0.2, ADD_MULTIPLIED_BASE),
            new Mod(Skill.ENHANCED_CONSTITUTION, MAX_HEALTH, 8, ADD_VALUE),
            new Mod(Skill.SPRINTMASTER, MOVEMENT_SPEED, 0.3, ADD_MULTIPLIED_BASE),
            new Mod(Skill.PROTECTOR, MOVEMENT_SPEED, -0.15, ADD_MULTIPLIED_BASE),
            new Mod(Skill.PROTECTOR, ARMOR, 4, ADD_VALUE));

    private static final Map<UUID, Skill> TIER1 = new HashMap<>();

    public static void apply(ServerPlayer player, PlayerData data) {
        for (int i = 0; i < MODS.size(); i++) {
            Mod m = MODS.get(i);
            StatApplier.set(player, m.attribute, "skill_" + i, data.has(m.skill) ? m.amount : 0, m.operation);
        }
        NightBlessingSkill.update(player, data);
        SunBlessingSkill.update(player, data);
        // Join and respawn send the flag themselves; here it goes out only when tier 1 changed.
        Skill tier1 = data.getSkillTier1();
        if (TIER1.containsKey(player.getUUID()) && TIER1.get(player.getUUID()) != tier1)
            ServerPlayNetworking.send(player, new HasIncreasedCapacityPacket(tier1 == Skill.INCREASED_CAPACITY));
        TIER1.put(player.getUUID(), tier1);
    }
}
