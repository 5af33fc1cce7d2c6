// Stand-in for Fabric's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDamage> ALLOW_DAMAGE = EventFactory.createArrayBacked(AllowDamage.class, ls -> (e, s, a) -> { for (AllowDamage l : ls) if (!l.allowDamage(e, s, a)) return false; return true; });
	public static final Event<AfterDamage> AFTER_DAMAGE = EventFactory.createArrayBacked(AfterDamage.class, ls -> (e, s, b, d, x) -> { for (AfterDamage l : ls) l.afterDamage(e, s, b, d, x); });
	public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, ls -> (e, s, a) -> { for (AllowDeath l : ls) if (!l.allowDeath(e, s, a)) return false; return true; });
	public static final Event<AfterDeath> AFTER_DEATH = EventFactory.createArrayBacked(AfterDeath.class, ls -> (e, s) -> { for (AfterDeath l : ls) l.afterDeath(e, s); });
	public interface AllowDamage { boolean allowDamage(LivingEntity entity, DamageSource source, float amount); }
	public interface AfterDamage { void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked); }
	public interface AllowDeath { boolean allowDeath(LivingEntity entity, DamageSource source, float damageAmount); }
	public interface AfterDeath { void afterDeath(LivingEntity entity, DamageSource source); }
}
