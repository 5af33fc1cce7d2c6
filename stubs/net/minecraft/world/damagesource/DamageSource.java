// Stand-in for Minecraft's DamageSource: a damage type id plus direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(String getMsgId, Entity getDirectEntity, Entity getEntity) {}
