package com.example;

import com.example.entity.GluttonyPlacementHandler;
import com.example.entity.ModEntityTypes;
import com.example.mobs.MobScaler;
import com.example.network.CarriedItemSyncPacket;
import com.example.network.DashHandler;
import com.example.network.DashPacket;
import com.example.network.ExtraSlotsClickPacket;
import com.example.network.ExtraSlotsHandler;
import com.example.network.ExtraSlotsSyncPacket;
import com.example.network.FirstSpellPacket;
import com.example.network.GluttonyCarrySyncPacket;
import com.example.network.HasIncreasedCapacityPacket;
import com.example.network.LockOnHandler;
import com.example.network.LockOnPacket;
import com.example.network.LockOnSyncPacket;
import com.example.network.ModHudTextPayload;
import com.example.network.PsychicControlHandler;
import com.example.network.PsychicControlPacket;
import com.example.network.SecondSpellPacket;
import com.example.network.SyncPlayerDataPacket;
import com.example.network.XpGainPacket;
import com.example.quest.QuestAttackProgressHandler;
import com.example.quest.QuestBookTrailHandler;
import com.example.quest.QuestDeathHandler;
import com.example.quest.QuestGiverMarkerManager;
import com.example.quest.QuestGiverReassignmentHandler;
import com.example.quest.QuestInventorySyncScheduler;
import com.example.quest.QuestKillProgressHandler;
import com.example.quest.RandomGiverScheduler;
import com.example.spells.ActiveToggleTracker;
import com.example.spells.BurnProjectilesScheduler;
import com.example.spells.DelayedDamageScheduler;
import com.example.spells.DelayedTask;
import com.example.spells.FlameArrowSpell;
import com.example.spells.LevelBoostSpell;
import com.example.spells.NecromancerSpell;
import com.example.spells.PortalManipulationSpell;
import com.example.spells.ShadowLevelBoostSpell;
import com.example.spells.SpellRegistry;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. Registers content, payload types and receivers, then wires the server event
 * handlers that keep per-player data saved, synced and applied.
 */
public class ExampleMod implements ModInitializer {
	/**
	 * Namespace for every identifier this mod registers. It must match the "adventurermod" prefix
	 * in translation keys such as the creative tab title.
	 */
	public static final String MOD_ID = "adventurermod";
	public static final Logger   LOGGER  = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Adventurer Mod Initialized!");

		VersionCheck.registerServer();
		ModAttachments.register();

		// Register networking payloads
		PayloadTypeRegistry.serverboundPlay().register(DashPacket.TYPE,          DashPacket.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(FirstSpellPacket.TYPE,    FirstSpellPacket.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(SecondSpellPacket.TYPE,   SecondSpellPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(SyncPlayerDataPacket.TYPE, SyncPlayerDataPacket.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(PsychicControlPacket.TYPE, PsychicControlPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(HasIncreasedCapacityPacket.TYPE, HasIncreasedCapacityPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(XpGainPacket.TYPE,       XpGainPacket.STREAM_CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(ExtraSlotsSyncPacket.TYPE, ExtraSlotsSyncPacket.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(ExtraSlotsClickPacket.TYPE, ExtraSlotsClickPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(CarriedItemSyncPacket.TYPE, CarriedItemSyncPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(ModHudTextPayload.TYPE,  ModHudTextPayload.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(GluttonyCarrySyncPacket.TYPE, GluttonyCarrySyncPacket.CODEC);
		PayloadTypeRegistry.serverboundPlay().register(LockOnPacket.TYPE,        LockOnPacket.CODEC);
		PayloadTypeRegistry.clientboundPlay ().register(LockOnSyncPacket.TYPE,   LockOnSyncPacket.CODEC);

		// Register potions and effects
		ModPotions.initialize();
		ModMobEffects.initialize();

		// Register blocks + items
		ModBlocks.initialize();
		ModBlockEntities.initialize();
		ModItems.initialize();
		ModCreativeTab.initialize();

		// registerAttributes below works on these entity types, so the types are registered first.
		ModEntityTypes.register();
		ModEntityTypes.registerAttributes();

		// Brewing recipes
		ModBrewingRecipes.register();

		CrystalUpgradeHandler.register();
		GrindstoneRecyclingHandler.register();
		QuestInventorySyncScheduler.register();

		// Spawn rules + level events
		ModEntityTypes.registerSpawns();
		LevelEventHandler.register();
		GluttonyPlacementHandler.register();
		MobScaler.register();
		PsychicControlHandler.register();
		AdventurerCommand.register();

		// Payload handlers
		DashHandler.register();
		// Receivers are registered after the payload types above, because Fabric rejects a
		// receiver for a payload type it does not know yet.
		LockOnHandler.register();
		FirstSpellPacket.register();
		SecondSpellPacket.register();
		ExtraSlotsHandler.register();

		CrystariteArmorEffectHandler.register();
		QuestGiverMarkerManager.register();
		QuestGiverReassignmentHandler.register();
		QuestBookTrailHandler.register();
		QuestKillProgressHandler.register();
		RandomGiverScheduler.register();
		QuestDeathHandler.register();
		QuestAttackProgressHandler.register();
		// Bootstrap the spell registry and start the toggle tracker
		SpellRegistry.bootstrap();
		ActiveToggleTracker.register();
		DelayedDamageScheduler.register();
		DelayedTask.register();
		NecromancerSpell.registerConversionPrevention();
		BurnProjectilesScheduler.register();
		LevelBoostSpell.register();
		ShadowLevelBoostSpell.register();
		GrimoireRollAnimator.register();
		// Both attack handlers return PASS, so the vanilla attack on the clicked entity and any
		// later callbacks still run.
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Aggro summoned spirits onto whatever mob we just attacked
			if (player instanceof ServerPlayer sp && entity instanceof LivingEntity le)
				NecromancerSpell.aggroSpiritsOnto(sp, le);
			return InteractionResult.PASS;
		});

		// Scythe block: while a player is using a scythe, cancel incoming damage,
		// play a shield-block sound and set a 3-second cooldown.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((damagedEntity, damageSource, damageAmount) -> {
			// Returning true lets the damage through. Only a player actively using a scythe
			// reaches the false return that cancels it.
			if (!(damagedEntity instanceof ServerPlayer scythePlayer)) return true;
			ItemStack scytheStack = scythePlayer.getMainHandItem();
			if (!(scytheStack.getItem() instanceof ScytheItem)) return true;
			if (!scythePlayer.isUsingItem()) return true;
			scythePlayer.stopUsingItem();
			scythePlayer.level().playSound(null,
					scythePlayer.getX(), scythePlayer.getY(), scythePlayer.getZ(),
					SoundEvents.SHIELD_BLOCK, SoundSource.PLAYERS, 0.2f, 2.0f);
			// 60 ticks is 3 seconds at 20 ticks per second.
			scythePlayer.getCooldowns().addCooldown(scytheStack, 60);
			return false;
		});

		// Scythe left-click sweep: fires on the server when a player left-clicks an entity
		// while holding a scythe and deals sweeping damage to other entities in front.
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Only act when the player is holding a scythe
			var held = player.getMainHandItem();
			// Only the main hand is checked, so a scythe in the offhand never sweeps.
			if (!(held.getItem() instanceof ScytheItem)) return InteractionResult.PASS;

			// Server-side only
			if (world.isClientSide()) return InteractionResult.PASS;

			// Hitbox: 4 blocks horizontally, 1.2 blocks vertically
			double reachH = 4.0; // horizontal
			double reachV = 1.2; // vertical (in blocks each direction)

			// This is a unit vector, so its dot product with a normalized offset is the cosine of
			// the angle between them.
			Vec3 lookDir = player.getLookAngle();

			// Collect all living entities in a bounding box around the player,
			// then filter to those within our cone using forward dot product.
			// This covers multiple enemies, not just the one directly clicked.
			List<LivingEntity> nearby = world.getEntitiesOfClass(
					LivingEntity.class,
					player.getBoundingBox().inflate(reachH, reachV, reachH),
					e -> e != player && e != entity  // skip self and the directly-clicked target
			);

			// One player-attack source is shared by every sweep target.
			var src = world.damageSources().playerAttack(player);
			for (LivingEntity target : nearby) {
				// Ellipsoid check: normalises each axis so reachV makes the vertical reach shorter
				Vec3 toTarget = target.position().subtract(player.position());
				double dx = toTarget.x / reachH;
				double dy = toTarget.y / reachV;
				double dz = toTarget.z / reachH;
				// An offset of (2, 0.6, 0) scales to (0.5, 0.5, 0), giving 0.5, so it is hit. An
				// offset of (0, 1.3, 0) gives 1.08² ≈ 1.17, so it is skipped.
				if (dx*dx + dy*dy + dz*dz > 1.0) continue;
				// Must also be roughly in front — dot product of look vector vs direction to target
				Vec3 toTargetDir = toTarget.normalize();
				double dot = toTargetDir.dot(lookDir);
				if (dot < 0.3) continue; // ~72° forward cone half-angle
				// This is 4 points (two hearts) to each extra target. The clicked entity was
				// excluded above, so it only takes the normal hit.
				target.hurt(src, 4.0f);
				// Sweep particle on each entity hit
				if (world instanceof ServerLevel sl) {
					// This spawns 3 particles at mid-height with zero spread and zero speed.
					sl.sendParticles(ParticleTypes.SWEEP_ATTACK,
							target.getX(), target.getY(0.5), target.getZ(), 3, 0,0,0, 0);
				}
			}

			return InteractionResult.PASS;
		});

		// ── Portal Manipulation: right-click to remove looked-at portal ───────────
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			if (world.isClientSide()) return InteractionResult.PASS;
			if (player instanceof ServerPlayer sp) {
				PlayerData data = PlayerDataManager.get(sp);
				if (data.getSkillTier2() != Skill.PORTAL_MANIPULATION) return InteractionResult.PASS;
				// SUCCESS consumes the click only when a portal was actually removed. Otherwise
				// normal block use goes ahead.
				if (PortalManipulationSpell.tryRemoveByLook(sp)) return InteractionResult.SUCCESS;
				return InteractionResult.PASS;
			}
			return InteractionResult.PASS;
		});

		// Aggro spirits onto whatever living entity damages the player
		ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
			// Only damage to players counts here. Damage from non-living sources, or with no
			// attacker, leaves the spirits alone.
			if (!(entity instanceof ServerPlayer sp)) return;
			Entity attacker = source.getEntity();
			if (attacker instanceof LivingEntity le)
				NecromancerSpell.aggroSpiritsOnto(sp, le);
		});

		// The player's data is written and saved before PlayerDataManager.remove at the end, which
		// drops the in-memory entry.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			ServerPlayer player = handler.getPlayer();
			PlayerData data = PlayerDataManager.get(player);
			CompoundTag nbt = new CompoundTag();

			// Write player data and save it
			data.writeToNbt(nbt, server.registryAccess());
			AdventurerSaveData.save(player, nbt);
			// Both stores receive the same tag, so the legacy save always mirrors the latest
			// state.
			AdventurerSaveData.saveLegacy(player.getUUID(), nbt, server);
			// Force-deactivate Psychic so it doesn't persist across sessions
			if (ActiveToggleTracker.getActive(player.getUUID()) == Skill.PSYCHIC) {
				ActiveToggleTracker.forceOff(player);
			}
			// Cancel any in-progress Flame Arrow charge
			FlameArrowSpell.cancelCharge(player.getUUID());
			NightBlessingSkill.remove(player);
			SunBlessingSkill.remove(player);
			// Stop tracking the player as submerged
			LevelEventHandler.submergedPlayers.remove(player.getUUID());
			LockOnHandler.clearOnLogout(player);
			// This runs last so every step above still sees the data. The next join builds a fresh
			// entry and loads it from the save.
			PlayerDataManager.remove(player);
		});

		// Restore saved data on join
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			ServerPlayer player = handler.getPlayer();
			PlayerData data = PlayerDataManager.get(player);
			// A null result means there is no save under the current system.
			CompoundTag nbt = AdventurerSaveData.load(player);
			// Migration: fall back to the legacy save and re-save under the new system
			if (nbt == null) {
				nbt = AdventurerSaveData.loadLegacy(player.getUUID(), server);
				if (nbt != null) {
					LOGGER.info("[AdventurerMod] Migrating legacy save for " + player.getUUID());
					// After this re-save, the next join finds data in the current store and skips
					// the legacy path.
					AdventurerSaveData.save(player, nbt);
				}
			}
			// With no save at all, the data keeps its defaults and is still applied and synced
			// below.
			if (nbt != null) data.readFromNbt(nbt, server.registryAccess());
			// Bonuses and skills are applied only after loading, because they read the loaded
			// level and skill tiers.
			LevelBonusApplier.applyBonuses(player, data.level);
			SkillApplier.apply(player, data);

			// Backfill stat modifiers from saved XP
			StatApplier.applyAll(player, data);

			// Grant all earned advancements
			AdvancementUtil.backfillAll(player, data);

			// Push fresh data to client
			ServerPlayNetworking.send(player, SyncPlayerDataPacket.of(data, server.registryAccess()));

			// Sync whether this player has Increased Capacity
			boolean hasCapacity = data.getSkillTier1() == Skill.INCREASED_CAPACITY;
			// Sent on every join, so the client flag also resets to false when the skill is not
			// taken.
			ServerPlayNetworking.send(player, new HasIncreasedCapacityPacket(hasCapacity));
			ExtraSlotsHandler.sendSync(player);

			// Re-send carried Gluttony mobs to the client
			CompoundTag carried = player.getAttachedOrElse(ModAttachments.CARRIED_GLUTTONY, null);
			if (carried != null) GluttonyCarrySyncPacket.sendTo(player, carried);
		});

		// Push fresh data to clients every second
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Every 20 ticks is once per second at the normal tick rate. Tick 0 also passes this
			// check.
			if (server.getTickCount() % 20 != 0) return;
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				PlayerData data = PlayerDataManager.get(player);
				ServerPlayNetworking.send(player,
						SyncPlayerDataPacket.of(data, server.registryAccess()));
			}
		});

		// Fissure: maintain a rolling short-duration haste effect every 10 ticks
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			if (server.getTickCount() % 10 != 0) return;
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				PlayerData data = PlayerDataManager.get(player);
				if (data.getSkillTier3() == Skill.FISSURE) {
					player.addEffect(new MobEffectInstance(
							MobEffects.HASTE, 30, 0,
							true, false)); // ambient=true, visible=false
				}
			}
		});

		// Flame Arrow: tick charge bar every tick while charging
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// This runs every tick but does work only for players who have Flame Arrow and are
			// charging it.
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				PlayerData data = PlayerDataManager.get(player);
				if (data.getSkillTier4() == Skill.FLAME_ARROW
						&& FlameArrowSpell.isCharging(player.getUUID())) {
					FlameArrowSpell.tickCharge(player, data, server.getTickCount());
				}
			}
		});

		// Portal manipulation: server tick
		ServerTickEvents.END_SERVER_TICK.register(server ->
				PortalManipulationSpell.tick(server));
		// Lock-on: server-side target tracking every tick
		ServerTickEvents.END_SERVER_TICK.register(LockOnHandler::tick);

		// Drop extra slot items when a player dies
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
			// Returning true for non-players leaves their deaths untouched.
			if (!(entity instanceof ServerPlayer player)) return true;
			PlayerData pd = PlayerDataManager.get(player);
			// Extra slot items are dropped on death and do NOT reappear after respawn
			Level level = player.level();
			// Each non-empty slot is dropped at the death position and then cleared, so the item
			// exists only as the dropped entity.
			for (int i = 0; i < pd.extraSlots.getContainerSize(); i++) {
				ItemStack es = pd.extraSlots.getItem(i);
				if (!es.isEmpty()) {
					Containers.dropItemStack(
							level, player.getX(), player.getY(), player.getZ(), es);
					pd.extraSlots.setItem(i, ItemStack.EMPTY);
				}
			}
			// Syncs the now-empty slots to the client.
			ExtraSlotsHandler.sendSync(player);
			return true; // never prevent player death
		});

		// After respawn: re-apply skill effects and re-sync capacity slots
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// The old and new entities share a UUID, so any charge or portals tied to that player
			// are cleared.
			FlameArrowSpell.cancelCharge(oldPlayer.getUUID());
			PortalManipulationSpell.removePortalsForPlayer(oldPlayer.getUUID(), null);
			PlayerData data = PlayerDataManager.get(newPlayer);
			// Respawn makes a new player entity, so level bonuses, skills and stat modifiers are
			// applied to it again.
			LevelBonusApplier.applyBonuses(newPlayer, data.level);
			SkillApplier.apply(newPlayer, data);
			StatApplier.applyAll(newPlayer, data);
			boolean hasCapacity = data.getSkillTier1() == Skill.INCREASED_CAPACITY;
			ServerPlayNetworking.send(newPlayer, new HasIncreasedCapacityPacket(hasCapacity));
		});
	}
}
