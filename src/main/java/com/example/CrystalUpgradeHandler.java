package com.example;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.Blocks;

import static net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS;

/** Blacksmith at an anvil: a volatile crystal gives the off-hand gear +1 damage once, a magic one repairs it. */
public class CrystalUpgradeHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            if (!(player instanceof ServerPlayer sp) || !PlayerDataManager.get(sp).has(Skill.BLACKSMITH)
                    || !world.getBlockState(hit.getBlockPos()).is(Blocks.ANVIL)) return InteractionResult.PASS;
            var crystal = player.getMainHandItem();
            var gear = player.getOffhandItem();
            var mods = gear.get(ATTRIBUTE_MODIFIERS);
            var upgrade = Identifier.fromNamespaceAndPath("adventurermod", "volatile_upgrade");
            if (crystal.is(ModItems.VOLATILE_CRYSTAL) && mods != null && mods.modifiers().stream().noneMatch(e -> e.modifier().id().equals(upgrade)))
                gear.set(ATTRIBUTE_MODIFIERS, mods.withModifierAdded(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(upgrade, 1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND));
            else if (crystal.is(ModItems.MAGIC_CRYSTAL) && gear.getDamageValue() > 0) gear.setDamageValue(0);
            else return InteractionResult.PASS;
            crystal.shrink(1);
            return InteractionResult.SUCCESS;
        });
    }
}
