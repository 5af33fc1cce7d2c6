// Stand-in for Minecraft's EntityHitResult: a hit entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public record EntityHitResult(Entity getEntity) {}
