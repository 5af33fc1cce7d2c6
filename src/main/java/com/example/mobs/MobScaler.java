/*
 * Scales hostile mobs and undead horses to the adventurer level of the nearest player when they
 * load, and adds custom drops to selected entity loot tables. register() hooks server events. The
 * first entity-load handler applies, in order, attribute modifiers, random gear, bow enchantments,
 * a helmet, goals, a random power and a rare mutant variant. A second load handler and a damage
 * handler read back the damage multiplier and power that MobTierTracker stores per mob UUID. Every
 * attribute change removes the earlier modifier with the same fixed identifier before adding, so
 * applying again replaces rather than stacks. Loot changes append extra pools and resolve items
 * from the item registry by identifier, skipping any that are not registered.
 */
package com.example.mobs;

import com.example.ModItems;
import com.example.PlayerData;
import com.example.PlayerDataManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class MobScaler {
    /**
     * Identifiers for the level-based modifiers. Each is removed before being added again, so a
     * mob scaled twice carries one modifier per identifier, set by the latest call.
     */
    private static final Identifier MOB_HEALTH     = Identifier.fromNamespaceAndPath("adventurermod", "mob_health");
    private static final Identifier MOB_DAMAGE     = Identifier.fromNamespaceAndPath("adventurermod", "mob_damage");
    private static final Identifier MOB_SPEED      = Identifier.fromNamespaceAndPath("adventurermod", "mob_speed");
    private static final Identifier MOB_ARMOR      = Identifier.fromNamespaceAndPath("adventurermod", "mob_armor");
    private static final Identifier MOB_SCALE      = Identifier.fromNamespaceAndPath("adventurermod", "mob_scale");
    /**
     * Besides halving fall damage, this modifier is the marker the load handler checks to tell
     * whether a mob has already had its power and mutant rolls.
     */
    private static final Identifier MOB_FALL_DAMAGE_REDUCTION = Identifier.fromNamespaceAndPath("adventurermod", "mob_fall_damage_reduction");
    private static final Identifier GOLEM_HEALTH         = Identifier.fromNamespaceAndPath("adventurermod", "golem_health");
    private static final Identifier GOLEM_ARMOR          = Identifier.fromNamespaceAndPath("adventurermod", "golem_armor");

    /**
     * Modifier identifiers for the four powers handled in applyMobPower. Each power case removes
     * and re-adds only its own identifiers.
     */
    private static final Identifier BURNER_SPEED  = Identifier.fromNamespaceAndPath("adventurermod", "burner_speed");
    private static final Identifier BURNER_HEALTH = Identifier.fromNamespaceAndPath("adventurermod", "burner_health");
    private static final Identifier TANK_SCALE    = Identifier.fromNamespaceAndPath("adventurermod", "tank_scale");
    private static final Identifier TANK_HEALTH   = Identifier.fromNamespaceAndPath("adventurermod", "tank_health");
    private static final Identifier TANK_SPEED    = Identifier.fromNamespaceAndPath("adventurermod", "tank_speed");
    private static final Identifier RUNNER_SCALE          = Identifier.fromNamespaceAndPath("adventurermod", "runner_scale");
    private static final Identifier RUNNER_HEALTH         = Identifier.fromNamespaceAndPath("adventurermod", "runner_health");
    private static final Identifier FROZEN_SPEED  = Identifier.fromNamespaceAndPath("adventurermod", "frozen_speed");
    private static final Identifier FROZEN_HEALTH = Identifier.fromNamespaceAndPath("adventurermod", "frozen_health");

    /**
     * These use identifiers separate from the level and power ones, so mutant modifiers stack on
     * top of both. RUNNER_SPEED_EFFECT is the RUNNER power's speed boost, not part of the mutant
     * set.
     */
    private static final Identifier MUTANT_SCALE        = Identifier.fromNamespaceAndPath("adventurermod", "mutant_scale");
    private static final Identifier MUTANT_HEALTH       = Identifier.fromNamespaceAndPath("adventurermod", "mutant_health");
    private static final Identifier MUTANT_SPEED        = Identifier.fromNamespaceAndPath("adventurermod", "mutant_speed");
    private static final Identifier MUTANT_ATTACK       = Identifier.fromNamespaceAndPath("adventurermod", "mutant_attack");
    private static final Identifier MUTANT_ARMOR        = Identifier.fromNamespaceAndPath("adventurermod", "mutant_armor");
    private static final Identifier RUNNER_SPEED_EFFECT = Identifier.fromNamespaceAndPath("adventurermod", "runner_speed_effect");

    /**
     * Shared generator for the gear, armor, weapon, bow, power and mutant rolls. The scythe roll
     * uses the mob's own random instead.
     */
    private static final Random RANDOM = new Random();

    // Chance (0-1) for each armor slot roll. Independent per slot so multiple pieces can appear.
    private static final float ARMOR_PIECE_CHANCE = 0.20f;
    // Chance to spawn with a sword when no weapon equipped.
    private static final float SWORD_CHANCE = 0.15f;
    // Chance to spawn with an axe when no weapon equipped (checked only if sword roll fails).
    private static final float AXE_CHANCE = 0.10f;
    // Chance for a spawned skeleton-family bow to get Power.
    private static final float BOW_ENCHANT_CHANCE = 0.10f;

    /**
     * Tiers run from no gear up to diamond. Each ENCHANTED_ tier maps to the same items as its
     * plain tier, and applyGear adds the enchantments.
     */
    private enum GearTier {
        NONE, LEATHER, CHAINMAIL, IRON, ENCHANTED_IRON, DIAMOND, ENCHANTED_DIAMOND
    }

    /**
     * One weighted entry of a GEAR_TABLE row. rollGearTier adds the weights up in row order, so
     * the order decides which tier a given roll lands on.
     */
    private record TierWeight(GearTier tier, float weight) {}

    // Gear tier table indexed [advLevel - 2][entryIndex]. Adventurer levels 2–8.
    private static final TierWeight[][] GEAR_TABLE = {
        // L2
        {
            new TierWeight(GearTier.NONE,          0.55f),
            new TierWeight(GearTier.LEATHER,        0.45f),
        },
        // L3
        {
            new TierWeight(GearTier.NONE,          0.50f),
            new TierWeight(GearTier.LEATHER,        0.15f),
            new TierWeight(GearTier.CHAINMAIL,      0.35f),
        },
        // L4
        {
            new TierWeight(GearTier.NONE,          0.45f),
            new TierWeight(GearTier.LEATHER,        0.10f),
            new TierWeight(GearTier.CHAINMAIL,      0.15f),
            new TierWeight(GearTier.IRON,           0.30f),
        },
        // L5
        {
            new TierWeight(GearTier.NONE,          0.40f),
            new TierWeight(GearTier.LEATHER,        0.08f),
            new TierWeight(GearTier.CHAINMAIL,      0.12f),
            new TierWeight(GearTier.IRON,           0.40f),
        },
        // L6
        {
            new TierWeight(GearTier.NONE,          0.35f),
            new TierWeight(GearTier.LEATHER,        0.05f),
            new TierWeight(GearTier.CHAINMAIL,      0.10f),
            new TierWeight(GearTier.IRON,           0.20f),
            new TierWeight(GearTier.ENCHANTED_IRON, 0.30f),
        },
        // L7
        {
            new TierWeight(GearTier.NONE,          0.30f),
            new TierWeight(GearTier.LEATHER,        0.05f),
            new TierWeight(GearTier.CHAINMAIL,      0.10f),
            new TierWeight(GearTier.IRON,           0.15f),
            new TierWeight(GearTier.ENCHANTED_IRON, 0.40f),
        },
        // L8
        {
            new TierWeight(GearTier.NONE,               0.20f),
            new TierWeight(GearTier.LEATHER,             0.20f),
            new TierWeight(GearTier.CHAINMAIL,           0.20f),
            new TierWeight(GearTier.IRON,                0.10f),
            new TierWeight(GearTier.ENCHANTED_IRON,      0.10f),
            new TierWeight(GearTier.DIAMOND,             0.09f),
            new TierWeight(GearTier.ENCHANTED_DIAMOND,   0.01f),
        },
    };

    /**
     * These item ids are resolved through the item registry while loot tables are built. An id
     * that is not registered only drops its own entry or pool.
     */
    private static final Identifier MAGIC_CRYSTAL_ID = Identifier.fromNamespaceAndPath("adventurermod", "magic_crystal");
    private static final Identifier MAGIC_CRYSTAL_PIECE_ID   = Identifier.fromNamespaceAndPath("adventurermod", "magic_crystal_piece");
    private static final Identifier VOLATILE_CRYSTAL_ID      = Identifier.fromNamespaceAndPath("adventurermod", "volatile_crystal");
    private static final Identifier BLAZING_CRYSTAL_ID       = Identifier.fromNamespaceAndPath("adventurermod", "blazing_crystal");
    private static final Identifier RIFT_CRYSTAL_ID          = Identifier.fromNamespaceAndPath("adventurermod", "rift_crystal");
    private static final Identifier WITHERING_CRYSTAL_ID     = Identifier.fromNamespaceAndPath("adventurermod", "withering_crystal");
    private static final Identifier SCYTHE_ID                = Identifier.fromNamespaceAndPath("adventurermod", "scythe");

    // UUIDs of wither skeletons holding a Scythe. Removed again when the entity unloads.
    private static final Set<UUID> SCYTHE_CARRIER_UUIDS = Collections.synchronizedSet(new HashSet<>());

    /**
     * These ids carry the default namespace and are compared with equals in the loot handler, so
     * each matches only the vanilla table of that path.
     */
    private static final Identifier CREEPER_LOOT       = Identifier.withDefaultNamespace("entities/creeper");
    private static final Identifier BLAZE_LOOT         = Identifier.withDefaultNamespace("entities/blaze");
    private static final Identifier ENDERMAN_LOOT      = Identifier.withDefaultNamespace("entities/enderman");
    private static final Identifier SPIDER_LOOT        = Identifier.withDefaultNamespace("entities/spider");
    private static final Identifier CAVE_SPIDER_LOOT   = Identifier.withDefaultNamespace("entities/cave_spider");
    private static final Identifier ZOMBIE_LOOT        = Identifier.withDefaultNamespace("entities/zombie");
    private static final Identifier HUSK_LOOT          = Identifier.withDefaultNamespace("entities/husk");
    private static final Identifier DROWNED_LOOT       = Identifier.withDefaultNamespace("entities/drowned");
    private static final Identifier ZOMBIE_VILLAGER_LOOT  = Identifier.withDefaultNamespace("entities/zombie_villager");
    private static final Identifier ZOMBIFIED_PIGLIN_LOOT = Identifier.withDefaultNamespace("entities/zombified_piglin");
    private static final Identifier SKELETON_LOOT      = Identifier.withDefaultNamespace("entities/skeleton");
    private static final Identifier STRAY_LOOT         = Identifier.withDefaultNamespace("entities/stray");
    private static final Identifier WITHER_SKELETON_LOOT = Identifier.withDefaultNamespace("entities/wither_skeleton");
    private static final Identifier BOGGED_LOOT        = Identifier.withDefaultNamespace("entities/bogged");
    private static final Identifier PARCHED_LOOT       = Identifier.withDefaultNamespace("entities/parched");

    /**
     * Items added through addFlatDrop. SLIME_LOOT selects the one table that gets the crystallized
     * slime ball.
     */
    private static final Identifier MAGIC_STRING_ID              = Identifier.fromNamespaceAndPath("adventurermod", "magic_string");
    private static final Identifier CRYSTALLIZED_ROTTEN_FLESH_ID = Identifier.fromNamespaceAndPath("adventurermod", "crystallized_rotten_flesh");
    private static final Identifier CRYSTALLIZED_BONE_ID         = Identifier.fromNamespaceAndPath("adventurermod", "crystallized_bone");
    private static final Identifier CRYSTALLIZED_SPIDER_EYE_ID   = Identifier.fromNamespaceAndPath("adventurermod", "crystallized_spider_eye");
    private static final Identifier MAGIC_BLAZE_POWDER_ID        = Identifier.fromNamespaceAndPath("adventurermod", "magic_blaze_powder");
    private static final Identifier CRYSTALLIZED_SLIME_BALL_ID   = Identifier.fromNamespaceAndPath("adventurermod", "crystallized_slime_ball");
    private static final Identifier SLIME_LOOT                   = Identifier.withDefaultNamespace("entities/slime");

    // Returns true if mob is a boss monster (wither, ender dragon, elder guardian).
    public static boolean isBoss(Mob mob) {
        // The load handler stops on these before the scythe roll or any scaling, and the loot
        // handler skips their tables by path.
        return mob instanceof WitherBoss || mob instanceof EnderDragon || mob instanceof ElderGuardian;
    }

    /**
     * Each call registers a fresh set of listeners, so it belongs in mod initialisation once; a
     * second call would run every handler twice per event.
     */
    public static void register() {
        // Scale loaded hostile mobs (and undead horses) to the nearest player's adventurer level.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Arrows and other non-mob entities stop here. Arrows are handled by the second
            // ENTITY_LOAD listener below.
            if (!(entity instanceof Mob mob)) return;
            if (isBoss(mob)) return;
            // 1% chance for a wither skeleton to hold a scythe
            if (mob instanceof WitherSkeleton ws && ws.getRandom().nextFloat() < 0.01f) {
                ws.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SCYTHE));
                // Sets a 1% drop chance for the scythe when this skeleton dies.
                ws.setDropChance(EquipmentSlot.MAINHAND, 0.01f);
                // The synchronized set tolerates access from other threads; the unload listener
                // removes the UUID again.
                SCYTHE_CARRIER_UUIDS.add(ws.getUUID());
            }

            // With no players online there is nobody to scale against, so the mob stays at vanilla
            // strength.
            List<ServerPlayer> players = world.getServer().getPlayerList().getPlayers();
            if (players.isEmpty()) return;
            // Only players in the mob's own level are candidates, and the closest by straight-line
            // distance wins. A player in another dimension leaves nearest null.
            ServerPlayer nearest = players.stream()
                    .filter(p -> p.level() == world)
                    .min(Comparator.comparingDouble(mob::distanceTo))
                    .orElse(null);
            if (nearest == null) return;
            // Mobs loading more than 128 blocks from the nearest player are left unscaled.
            if (mob.distanceTo(nearest) > 128.0f) return;

            PlayerData data = PlayerDataManager.get(nearest);
            int advLevel = data.level;
            // Level 0 or below leaves the mob untouched. Level 1 only gets applyScale and the
            // helmet, because every later step needs level 2 or more.
            if (advLevel <= 0) return;

            boolean isHostile = mob instanceof Enemy;
            // Undead horses are matched by registry path because they are not Enemy. They only get
            // applyScale, since every later step also requires isHostile.
            boolean isUndeadHorse = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath().equals("skeleton_horse")
                    || BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath().equals("zombie_horse");
            if (!isHostile && !isUndeadHorse) return;
            // A mob already scaled at level 2 or above, such as one whose chunk loads again, keeps
            // the power and mutant it rolled then.
            AttributeInstance fall = mob.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER);
            // This must be read before applyFallDamageReduction below adds the same modifier; read
            // afterwards it would be true on first load and no mob would ever roll a power. The
            // modifier is only added to hostile mobs at level 2 or more, so its presence means the
            // rolls already happened.
            boolean rolled = fall != null && fall.hasModifier(MOB_FALL_DAMAGE_REDUCTION);

            // Runs on every qualifying load and replaces the earlier level modifiers. A reloaded
            // mob is therefore rescaled to the current nearest player's level and healed to its
            // new maximum.
            applyScale(mob, advLevel);
            if (isHostile && advLevel >= 2) {
                // Gear is limited to the zombie and skeleton families. It runs before the bow
                // enchant and the helmet, and each of those checks the slot it uses, so rolled
                // gear takes precedence.
                if (isHumanoidGearEligible(mob)) {
                    applyGear(mob, advLevel, world);
                }
                // Only skeleton-family mobs already holding a bow are affected. Gear never
                // overwrites an occupied main hand, so such a bow is still there.
                maybeEnchantBowWithPower(mob, advLevel, world);
            }
            if (isHostile) {
                // Placed after applyGear so that a rolled helmet is kept. Otherwise any hostile
                // mob with an empty head slot gets a leather helmet, at every level from 1 up.
                preventSunlightBurning(mob);
            }
            if (isHostile && advLevel >= 2) {
                MobGoalHelper.addTeleportGoal(mob, world);
                MobGoalHelper.addAmbientParticleGoal(mob, world, ParticleTypes.PORTAL, 4);
                // Halves fall damage and also sets the marker that the rolled check reads on later
                // loads.
                applyFallDamageReduction(mob);
            }
            // The power chance is 1 minus getNoPowerChance: level 2 gives 10%, level 5 gives 40%,
            // and level 8 or more gives 70%.
            if (!rolled && isHostile && advLevel >= 2 && RANDOM.nextFloat() >= getNoPowerChance(advLevel)) {
                applyMobPower(mob, world);
            }
            // Rolled independently of the power, so a mob at level 4 or above can be both powered
            // and mutant; a 5% chance per first roll.
            if (!rolled && isHostile && advLevel >= 4 && RANDOM.nextFloat() < 0.05f) {
                applyMutant(mob);
            }
        });

        // Clear scythe carrier UUIDs on unload so the Set stays bounded when chunks cycle.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // Without this removal the set would keep a UUID for every scythe skeleton that ever
            // loaded.
            if (entity instanceof WitherSkeleton ws) {
                SCYTHE_CARRIER_UUIDS.remove(ws.getUUID());
            }
        });

        // Scale arrow damage by the shooting mob's damage multiplier.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // ENTITY_LOAD also fires for newly added entities, so a freshly shot arrow reaches
            // this point with its owner set.
            if (!(entity instanceof AbstractArrow arrow)) return;
            Entity owner = arrow.getOwner();
            if (!(owner instanceof Mob mob)) return;
            // The multiplier is the ratio stored by applyScale. A value of 1.0 or less means no
            // boost, and the arrow keeps its damage.
            double mult = MobTierTracker.getDamageMultiplier(mob.getUUID());
            if (mult <= 1.0) return;
            double base = readBaseDamage(arrow);
            // For example, a base of 2.0 and a multiplier of 7/3 give about 4.67.
            arrow.setBaseDamage(base * mult);
        });

        // Apply Burner/Frozen on-hit effects.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, blocked) -> {
            // Hits that dealt no damage, such as fully blocked ones, trigger no effect.
            if (damage <= 0) return;
            // getEntity is the responsible entity rather than the direct one, so a Burner or
            // Frozen skeleton's arrows apply the effect as well as melee hits.
            Entity attacker = source.getEntity();
            if (!(attacker instanceof Mob mob)) return;
            MobPower power = MobTierTracker.getPower(mob.getUUID());
            if (power == MobPower.BURNER) {
                // Sets at least 100 ticks (5 seconds) of fire; Math.max keeps a longer burn that
                // is already running.
                entity.setRemainingFireTicks(Math.max(entity.getRemainingFireTicks(), 100));
            } else if (power == MobPower.FROZEN) {
                // Slowness I (amplifier 0) for 60 ticks (3 seconds), flagged as ambient with
                // visible particles. Each hit adds the effect again.
                entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 0, true, true));
            }
        });

        // Loot table injection: custom drops, and crystal contributions.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, wrapperLookup) -> {
            // Runs once for each loot table as it is loaded, before the table is built.
            Identifier id = key.identifier();
            if (id == null) return;

            String path = id.getPath();

            // Only entity loot tables, and never boss tables
            if (!path.startsWith("entities/")) return;
            // Boss tables are excluded here by path, matching the isBoss skip in the load handler.
            if (isBossLootPath(path)) return;

            // --- Mob-specific crystal drops ---
            if (id.equals(CREEPER_LOOT)) {
                addCrystalDrop(tableBuilder, VOLATILE_CRYSTAL_ID, 0.40f);
                return;
            } else if (id.equals(BLAZE_LOOT)) {
                addCrystalDrop(tableBuilder, BLAZING_CRYSTAL_ID, 0.20f);
                addFlatDrop(tableBuilder, MAGIC_BLAZE_POWDER_ID, 0.20f);
                return;
            } else if (id.equals(ENDERMAN_LOOT)) {
                addCrystalDrop(tableBuilder, RIFT_CRYSTAL_ID, 0.10f);
                return;
            } else if (!isHostileLootPath(id)) {
                return;
            }

            // --- Custom drops for any hostile mob with a matching loot table ---
            if (id.equals(SPIDER_LOOT) || id.equals(CAVE_SPIDER_LOOT)) {
                addFlatDrop(tableBuilder, MAGIC_STRING_ID, 0.20f);
                addFlatDrop(tableBuilder, CRYSTALLIZED_SPIDER_EYE_ID, 0.05f);
            }
            if (id.equals(SLIME_LOOT)) {
                addFlatDrop(tableBuilder, CRYSTALLIZED_SLIME_BALL_ID, 0.03f);
            }
            if (id.equals(ZOMBIE_LOOT)    || id.equals(HUSK_LOOT)           || id.equals(DROWNED_LOOT)
                    || id.equals(ZOMBIE_VILLAGER_LOOT) || id.equals(ZOMBIFIED_PIGLIN_LOOT)) {
                addFlatDrop(tableBuilder, CRYSTALLIZED_ROTTEN_FLESH_ID, 0.10f);
            }
            if (id.equals(SKELETON_LOOT)  || id.equals(STRAY_LOOT)          || id.equals(WITHER_SKELETON_LOOT)
                    || id.equals(BOGGED_LOOT)   || id.equals(PARCHED_LOOT)) {
                addFlatDrop(tableBuilder, CRYSTALLIZED_BONE_ID, 0.10f);
            }
            // Wither skeletons matched the bone check above as well, so they get both pools.
            if (id.equals(WITHER_SKELETON_LOOT)) {
                addFlatDrop(tableBuilder, WITHERING_CRYSTAL_ID, 0.03f);
            }

            // With a null special id the pool holds only the common crystal and the piece. A kill
            // yields the crystal with chance 0.10, otherwise a piece with chance 0.90 × 0.50 =
            // 0.45, so some crystal drops 55% of the time.
            addCrystalDrop(tableBuilder, null, 0f);
        });
    }

    // Single-item drop pool gated by an independent random-chance roll.
    private static void addFlatDrop(LootTable.Builder tableBuilder, Identifier itemId, float chance) {
        // If the item is not registered, no pool is added and the table stays as it was.
        Optional<Item> item = BuiltInRegistries.ITEM.getOptional(itemId);
        if (item.isEmpty()) return;
        // A separate pool with a single entry of exactly one item. The random-chance condition
        // sits on the pool, so the whole pool is skipped when its roll fails.
        tableBuilder.pool(LootPool.lootPool()
                .add(LootItem.lootTableItem(item.get())
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f))))
                .when(LootItemRandomChanceCondition.randomChance(chance))
                .build());
    }

    // Adds one loot pool with mutually exclusive crystal drops:
    //   specialId/specialChance — optional mob-specific crystal (Volatile, etc.), skipped when specialId is null
    //   common magic_crystal    — 10% chance
    //   magic_crystal_piece     — 50% chance
    private static void addCrystalDrop(LootTable.Builder tableBuilder, Identifier specialId, float specialChance) {
        // special stays empty both when no id is given and when the id is not registered.
        Optional<Item> special = specialId != null ? BuiltInRegistries.ITEM.getOptional(specialId) : Optional.empty();
        Optional<Item> magic   = BuiltInRegistries.ITEM.getOptional(MAGIC_CRYSTAL_ID);
        Optional<Item> piece   = BuiltInRegistries.ITEM.getOptional(MAGIC_CRYSTAL_PIECE_ID);

        // The order of entries matters: an alternatives entry takes the first child whose
        // condition passes, so later entries only get a chance after the earlier ones fail.
        List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        if (special.isPresent()) {
            entries.add(LootItem.lootTableItem(special.get())
                    .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
                    .when(LootItemRandomChanceCondition.randomChance(specialChance)));
        }
        if (magic.isPresent()) {
            entries.add(LootItem.lootTableItem(magic.get())
                    .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
                    .when(LootItemRandomChanceCondition.randomChance(0.10f)));
        }
        if (piece.isPresent()) {
            entries.add(LootItem.lootTableItem(piece.get())
                    .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
                    .when(LootItemRandomChanceCondition.randomChance(0.50f)));
        }
        // If none of the items is registered, no pool is added.
        if (entries.isEmpty()) return;

        LootPool.Builder pool = LootPool.lootPool();
        // A single entry is added directly because there is nothing to choose between.
        if (entries.size() == 1) {
            pool.add(entries.get(0));
        } else {
            // Worked example for the creeper: volatile crystal 0.40, otherwise magic crystal 0.60
            // × 0.10 = 0.06, otherwise piece 0.60 × 0.90 × 0.50 = 0.27, leaving 0.27 for no
            // crystal.
            pool.add(AlternativesEntry.alternatives(entries.toArray(new LootPoolEntryContainer.Builder[0])));
        }
        tableBuilder.pool(pool.build());
    }

    // Reads baseDamage from AbstractArrow via reflection. Falls back to 2.0 (vanilla arrow).
    private static double readBaseDamage(AbstractArrow arrow) {
        try {
            // The field is looked up by name on every call. If the lookup or the read fails, the
            // 2.0 fallback replaces whatever damage the arrow carried, so the result becomes 2.0 ×
            // multiplier.
            Field f = AbstractArrow.class.getDeclaredField("baseDamage");
            f.setAccessible(true);
            return f.getDouble(arrow);
        } catch (ReflectiveOperationException e) {
            return 2.0;
        }
    }

    /**
     * Compares the path only, so tables with these paths in any namespace are skipped.
     */
    private static boolean isBossLootPath(String path) {
        return path.equals("entities/wither")
            || path.equals("entities/ender_dragon")
            || path.equals("entities/elder_guardian");
    }

    /**
     * Constants are compared by full id, and the remaining entries by path only. A table from
     * another namespace with a path such as entities/witch therefore also qualifies for the
     * generic crystal pool.
     */
    private static boolean isHostileLootPath(Identifier id) {
        return id.equals(CREEPER_LOOT)
            || id.equals(BLAZE_LOOT)
            || id.equals(ENDERMAN_LOOT)
            || id.equals(SPIDER_LOOT)
            || id.equals(CAVE_SPIDER_LOOT)
            || id.equals(ZOMBIE_LOOT)
            || id.equals(HUSK_LOOT)
            || id.equals(DROWNED_LOOT)
            || id.equals(ZOMBIE_VILLAGER_LOOT)
            || id.equals(ZOMBIFIED_PIGLIN_LOOT)
            || id.equals(SKELETON_LOOT)
            || id.equals(STRAY_LOOT)
            || id.equals(WITHER_SKELETON_LOOT)
            || id.equals(BOGGED_LOOT)
            || id.equals(PARCHED_LOOT)
            || id.getPath().equals("entities/witch")
            || id.getPath().equals("entities/pillager")
            || id.getPath().equals("entities/vindicator")
            || id.getPath().equals("entities/evoker")
            || id.getPath().equals("entities/ravager")
            || id.getPath().equals("entities/phantom")
            || id.getPath().equals("entities/slime")
            || id.getPath().equals("entities/magma_cube")
            || id.getPath().equals("entities/ghast")
            || id.getPath().equals("entities/hoglin")
            || id.getPath().equals("entities/piglin_brute")
            || id.getPath().equals("entities/guardian")
            || id.getPath().equals("entities/silverfish")
            || id.getPath().equals("entities/shulker");
    }

    public static void applyScale(Mob mob, int advLevel) {
        // At level 4 this gives +60% of base health (base 20 becomes 32), +30% of base speed, +6.8
        // armor, +4 attack damage and a +4% scale.
        double healthBonus  = advLevel * 0.15;   // +15% HP per level
        double speedBonus   = advLevel * 0.075;  // +7.5% speed per level
        double armorBonus   = advLevel * 1.7;    // +1.7 armor points per level
        double damageFlat   = advLevel * 1.0;    // +1 flat damage per level

        AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
        if (health != null) {
            health.removeModifier(MOB_HEALTH);
            health.addPermanentModifier(new AttributeModifier(
                MOB_HEALTH, healthBonus, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
            // Refills health to the new maximum. A damaged mob that reloads is healed too.
            mob.setHealth(mob.getMaxHealth());
        }

        AttributeInstance damage = mob.getAttribute(Attributes.ATTACK_DAMAGE);
        if (damage != null) {
            damage.removeModifier(MOB_DAMAGE);
            damage.addPermanentModifier(new AttributeModifier(
                MOB_DAMAGE, damageFlat, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance speed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.removeModifier(MOB_SPEED);
            speed.addPermanentModifier(new AttributeModifier(
                MOB_SPEED, speedBonus, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }

        AttributeInstance armor = mob.getAttribute(Attributes.ARMOR);
        if (armor != null) {
            armor.removeModifier(MOB_ARMOR);
            armor.addPermanentModifier(new AttributeModifier(
                MOB_ARMOR, armorBonus, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        if (scale != null) {
            scale.removeModifier(MOB_SCALE);
            scale.addPermanentModifier(new AttributeModifier(
                MOB_SCALE, advLevel * 0.01, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }

        // Levels 1–3 map to tier 1, 4–6 to tier 2, and 7 and up to tier 3.
        int tier = advLevel <= 3 ? 1 : advLevel <= 6 ? 2 : 3;
        MobTierTracker.setTier(mob.getUUID(), tier);

        // getValue includes every modifier present at this moment, not only MOB_DAMAGE. A mob
        // without the attribute is treated as base 3, so level 4 stores (3 + 4) / 3 ≈ 2.33, the
        // same as a real base of 3. A base of 0 stores 1.0 to avoid dividing by zero.
        double meleeBase  = damage != null ? damage.getBaseValue() : 3.0;
        double meleeFinal = damage != null ? damage.getValue()     : 3.0 + damageFlat;
        MobTierTracker.setDamageMultiplier(mob.getUUID(), meleeBase > 0 ? meleeFinal / meleeBase : 1.0);
    }

    private static void applyFallDamageReduction(Mob mob) {
        AttributeInstance fallDamage = mob.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER);
        if (fallDamage == null) return;

        fallDamage.removeModifier(MOB_FALL_DAMAGE_REDUCTION);
        // An ADD_MULTIPLIED_TOTAL of -0.50 multiplies the final value by 0.5, so a fall-damage
        // multiplier of 1.0 becomes 0.5.
        fallDamage.addPermanentModifier(new AttributeModifier(MOB_FALL_DAMAGE_REDUCTION, -0.50, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    }

    private static void applyMobPower(Mob mob, ServerLevel serverLevel) {
        // Each MobPower constant is equally likely. A constant without a case below is still
        // stored in MobTierTracker but changes no attributes.
        MobPower[] powers = MobPower.values();
        MobPower power = powers[RANDOM.nextInt(powers.length)];
        MobTierTracker.setPower(mob.getUUID(), power);
        switch (power) {
            case BURNER -> {
                AttributeInstance speed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
                if (speed != null) {
                    speed.removeModifier(BURNER_SPEED);
                    speed.addPermanentModifier(new AttributeModifier(
                        BURNER_SPEED, 0.10, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
                AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
                if (health != null) {
                    health.removeModifier(BURNER_HEALTH);
                    // Subtracts 6 before multipliers apply, so a level-4 maximum of 32 drops to
                    // 26.
                    health.addPermanentModifier(new AttributeModifier(
                        BURNER_HEALTH, -6.0, AttributeModifier.Operation.ADD_VALUE));
                    // Clamped rather than refilled, because lowering the maximum can leave current
                    // health above it.
                    mob.setHealth(Math.min(mob.getHealth(), mob.getMaxHealth()));
                }
                MobGoalHelper.addAmbientParticleGoal(mob, serverLevel, ParticleTypes.FLAME, 5);
                // Adds Flame only when the mob already holds a bow; other mobs keep only the
                // speed, health and particle changes.
                enchantMainhandBowWithFlame(mob, serverLevel);
            }
            case TANK -> {
                AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
                if (scale != null) {
                    scale.removeModifier(TANK_SCALE);
                    scale.addPermanentModifier(new AttributeModifier(
                        TANK_SCALE, 0.20, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
                AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
                if (health != null) {
                    health.removeModifier(TANK_HEALTH);
                    health.addPermanentModifier(new AttributeModifier(
                        TANK_HEALTH, 0.50, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                    mob.setHealth(mob.getMaxHealth());
                }
                AttributeInstance speed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
                if (speed != null) {
                    speed.removeModifier(TANK_SPEED);
                    speed.addPermanentModifier(new AttributeModifier(
                        TANK_SPEED, -0.30, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
            }
            case RUNNER -> {
                AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
                if (scale != null) {
                    scale.removeModifier(RUNNER_SCALE);
                    // The Runner multiplies scale by 0.9, maximum health by 0.6 and speed by 1.4.
                    // Setting health to the lowered maximum also brings current health down.
                    scale.addPermanentModifier(new AttributeModifier(
                        RUNNER_SCALE, -0.10, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
                AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
                if (health != null) {
                    health.removeModifier(RUNNER_HEALTH);
                    health.addPermanentModifier(new AttributeModifier(
                        RUNNER_HEALTH, -0.40, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                    mob.setHealth(mob.getMaxHealth());
                }
                AttributeInstance speed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
                if (speed != null) {
                    speed.removeModifier(RUNNER_SPEED_EFFECT);
                    speed.addPermanentModifier(new AttributeModifier(
                        RUNNER_SPEED_EFFECT, 0.40, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
            }
            case FROZEN -> {
                AttributeInstance speed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
                if (speed != null) {
                    speed.removeModifier(FROZEN_SPEED);
                    // The Frozen power slows the mob itself by 10% and raises its health by 10%;
                    // the slowness it deals to others comes from the damage handler.
                    speed.addPermanentModifier(new AttributeModifier(
                        FROZEN_SPEED, -0.10, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                }
                AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
                if (health != null) {
                    health.removeModifier(FROZEN_HEALTH);
                    health.addPermanentModifier(new AttributeModifier(
                        FROZEN_HEALTH, 0.10, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                    mob.setHealth(mob.getMaxHealth());
                }
                MobGoalHelper.addAmbientParticleGoal(mob, serverLevel, ParticleTypes.SNOWFLAKE, 5);
            }
            default -> {
            }
        }
    }

    // Enchants the mob's already-equipped main-hand bow with Flame if it doesn't already have it.
    private static void enchantMainhandBowWithFlame(Mob mob, ServerLevel serverLevel) {
        ItemStack mainhand = mob.getItemBySlot(EquipmentSlot.MAINHAND);
        if (!mainhand.is(Items.BOW)) return;
        Holder<Enchantment> flame = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FLAME);
        if (EnchantmentHelper.getItemEnchantmentLevel(flame, mainhand) > 0) return;
        mainhand.enchant(flame, 1);
    }

    // Chance that a mob gets no power, per adventurer level (capped at 8).
    // Level 2 → 0.90, Level 8 and above → 0.30.
    private static float getNoPowerChance(int advLevel) {
        // The cap makes every level above 8 use the level-8 row. The default also covers values
        // below 2, which the load handler never passes.
        int level = Math.min(advLevel, 8);
        return switch (level) {
            case 2 -> 0.90f;
            case 3 -> 0.80f;
            case 4 -> 0.70f;
            case 5 -> 0.60f;
            case 6 -> 0.50f;
            case 7 -> 0.40f;
            default -> 0.30f;
        };
    }

    // Rare mutant variant: larger, tougher, faster and stronger.
    private static void applyMutant(Mob mob) {
        // The mutant multiplies scale by 1.1, health and speed by 1.2, and adds a flat 3 attack
        // and 4 armor. These stack with any power's multipliers; a Tank mutant at level 4 has 32 ×
        // 1.5 × 1.2 = 57.6 health.
        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        if (scale != null) {
            scale.removeModifier(MUTANT_SCALE);
            scale.addPermanentModifier(new AttributeModifier(MUTANT_SCALE, 0.10, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        }

        AttributeInstance health = mob.getAttribute(Attributes.MAX_HEALTH);
        if (health != null) {
            health.removeModifier(MUTANT_HEALTH);
            health.addPermanentModifier(new AttributeModifier(MUTANT_HEALTH, 0.20, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            // Refilled to the raised maximum so the extra health is usable at once.
            mob.setHealth(mob.getMaxHealth());
        }

        AttributeInstance mutantSpeed = mob.getAttribute(Attributes.MOVEMENT_SPEED);
        if (mutantSpeed != null) {
            mutantSpeed.removeModifier(MUTANT_SPEED);
            mutantSpeed.addPermanentModifier(new AttributeModifier(MUTANT_SPEED, 0.20, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        }

        AttributeInstance mutantAttack = mob.getAttribute(Attributes.ATTACK_DAMAGE);
        if (mutantAttack != null) {
            mutantAttack.removeModifier(MUTANT_ATTACK);
            mutantAttack.addPermanentModifier(new AttributeModifier(MUTANT_ATTACK, 3.0, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance mutantArmor = mob.getAttribute(Attributes.ARMOR);
        if (mutantArmor != null) {
            mutantArmor.removeModifier(MUTANT_ARMOR);
            mutantArmor.addPermanentModifier(new AttributeModifier(MUTANT_ARMOR, 4.0, AttributeModifier.Operation.ADD_VALUE));
        }

        MobTierTracker.setMutant(mob.getUUID(), true);
    }

    private static boolean isHumanoidGearEligible(Mob mob) {
        // Gear eligibility is decided by registry path, so only these vanilla zombie and skeleton
        // types can receive rolled armor and weapons.
        String path = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath();
        return switch (path) {
            case "zombie", "husk", "drowned", "zombie_villager", "zombified_piglin",
                 "skeleton", "stray", "wither_skeleton", "bogged", "parched" -> true;
            default -> false;
        };
    }

    private static boolean isSkeletonFamily(Mob mob) {
        // The skeleton family is the only set that can get a Power bow.
        String path = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath();
        return path.equals("skeleton") || path.equals("stray") || path.equals("wither_skeleton")
                || path.equals("bogged") || path.equals("parched");
    }

    private static void applyGear(Mob mob, int advLevel, ServerLevel serverLevel) {
        GearTier tier = rollGearTier(advLevel);
        // A NONE roll gives no armor and no weapon. Returning here also keeps NONE away from the
        // item mappers, which throw for it.
        if (tier == GearTier.NONE) return;

        // Enchanted tiers add Protection II to each armor piece and Sharpness II to the weapon.
        boolean enchanted = (tier == GearTier.ENCHANTED_IRON || tier == GearTier.ENCHANTED_DIAMOND);
        equipArmorPiece(mob, EquipmentSlot.HEAD,  tier, enchanted, serverLevel);
        equipArmorPiece(mob, EquipmentSlot.CHEST, tier, enchanted, serverLevel);
        equipArmorPiece(mob, EquipmentSlot.LEGS,  tier, enchanted, serverLevel);
        equipArmorPiece(mob, EquipmentSlot.FEET,  tier, enchanted, serverLevel);
        equipWeapon(mob, tier, enchanted, serverLevel);
    }

    private static GearTier rollGearTier(int advLevel) {
        // Rows are indexed from level 2, so callers must pass 2 or more. Levels above 8 reuse the
        // level-8 row.
        int row = Math.min(advLevel, 8);
        TierWeight[] entries = GEAR_TABLE[row - 2];
        float roll = RANDOM.nextFloat();
        float cumulative = 0f;
        // Walks the row adding up weights. At level 4 a roll of 0.50 passes NONE (cumulative 0.45)
        // and lands on LEATHER (cumulative 0.55).
        for (TierWeight entry : entries) {
            cumulative += entry.weight();
            if (roll < cumulative) return entry.tier();
        }
        // Reached when the roll is not below the row's total. The level-8 weights add up to 0.90,
        // so rolls from 0.90 up land here and give no gear.
        return GearTier.NONE;
    }

    private static void equipArmorPiece(Mob mob, EquipmentSlot slot, GearTier tier, boolean enchanted, ServerLevel serverLevel) {
        // Occupied slots keep their item, and the slot's roll is not drawn.
        if (!mob.getItemBySlot(slot).isEmpty()) return;
        // Each empty slot has an independent 20% chance. All four stay empty with probability 0.8⁴
        // ≈ 0.41.
        if (RANDOM.nextFloat() >= ARMOR_PIECE_CHANCE) return;

        ItemStack stack = new ItemStack(armorItem(tier, slot));
        if (enchanted) enchantStack(stack, Enchantments.PROTECTION, 2, serverLevel);
        mob.setItemSlot(slot, stack);
    }

    private static void equipWeapon(Mob mob, GearTier tier, boolean enchanted, ServerLevel serverLevel) {
        // A mob already holding something, such as a skeleton's bow, keeps it.
        if (!mob.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty()) return;

        Item weapon;
        // The axe roll is a second, separate draw. Overall chances are sword 15%, axe 0.85 × 0.10
        // = 8.5%, and nothing 76.5%.
        if (RANDOM.nextFloat() < SWORD_CHANCE) {
            weapon = swordItem(tier);
        } else if (RANDOM.nextFloat() < AXE_CHANCE) {
            weapon = axeItem(tier);
        } else {
            return;
        }

        ItemStack stack = new ItemStack(weapon);
        if (enchanted) enchantStack(stack, Enchantments.SHARPNESS, 2, serverLevel);
        mob.setItemSlot(EquipmentSlot.MAINHAND, stack);
    }

    private static void enchantStack(ItemStack stack, ResourceKey<Enchantment> enchantmentKey, int level, ServerLevel serverLevel) {
        // getOrThrow throws if the server's enchantment registry lacks the key, which would abort
        // the caller.
        Holder<Enchantment> enchantment = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantmentKey);
        stack.enchant(enchantment, level);
    }

    /**
     * Plain and enchanted tiers share the same items. The default branches throw for non-armor
     * slots, but applyGear only passes the four armor slots.
     */
    private static Item armorItem(GearTier tier, EquipmentSlot slot) {
        return switch (tier) {
            case LEATHER -> switch (slot) {
                case HEAD  -> Items.LEATHER_HELMET;
                case CHEST -> Items.LEATHER_CHESTPLATE;
                case LEGS  -> Items.LEATHER_LEGGINGS;
                case FEET  -> Items.LEATHER_BOOTS;
                default -> throw new IllegalStateException("Not an armor slot: " + slot);
            };
            case CHAINMAIL -> switch (slot) {
                case HEAD  -> Items.CHAINMAIL_HELMET;
                case CHEST -> Items.CHAINMAIL_CHESTPLATE;
                case LEGS  -> Items.CHAINMAIL_LEGGINGS;
                case FEET  -> Items.CHAINMAIL_BOOTS;
                default -> throw new IllegalStateException("Not an armor slot: " + slot);
            };
            case IRON, ENCHANTED_IRON -> switch (slot) {
                case HEAD  -> Items.IRON_HELMET;
                case CHEST -> Items.IRON_CHESTPLATE;
                case LEGS  -> Items.IRON_LEGGINGS;
                case FEET  -> Items.IRON_BOOTS;
                default -> throw new IllegalStateException("Not an armor slot: " + slot);
            };
            case DIAMOND, ENCHANTED_DIAMOND -> switch (slot) {
                case HEAD  -> Items.DIAMOND_HELMET;
                case CHEST -> Items.DIAMOND_CHESTPLATE;
                case LEGS  -> Items.DIAMOND_LEGGINGS;
                case FEET  -> Items.DIAMOND_BOOTS;
                default -> throw new IllegalStateException("Not an armor slot: " + slot);
            };
            case NONE -> throw new IllegalStateException("armorItem called with NONE tier");
        };
    }

    /**
     * Leather maps to wood and chainmail to stone, keeping the weapon in step with the armor tier.
     */
    private static Item swordItem(GearTier tier) {
        return switch (tier) {
            case LEATHER                -> Items.WOODEN_SWORD;
            case CHAINMAIL              -> Items.STONE_SWORD;
            case IRON, ENCHANTED_IRON   -> Items.IRON_SWORD;
            case DIAMOND, ENCHANTED_DIAMOND -> Items.DIAMOND_SWORD;
            case NONE                   -> throw new IllegalStateException("swordItem called with NONE tier");
        };
    }

    private static Item axeItem(GearTier tier) {
        return switch (tier) {
            case LEATHER                -> Items.WOODEN_AXE;
            case CHAINMAIL              -> Items.STONE_AXE;
            case IRON, ENCHANTED_IRON   -> Items.IRON_AXE;
            case DIAMOND, ENCHANTED_DIAMOND -> Items.DIAMOND_AXE;
            case NONE                   -> throw new IllegalStateException("axeItem called with NONE tier");
        };
    }

    /**
     * Power levels: 1 at level 2, 2 at levels 3–4, 3 at levels 5–6, 4 at level 7, and 5 at level 8
     * and above.
     */
    private static int getBowPowerLevel(int advLevel) {
        int level = Math.min(advLevel, 8);
        return switch (level) {
            case 2     -> 1;
            case 3, 4  -> 2;
            case 5, 6  -> 3;
            case 7     -> 4;
            default    -> 5;
        };
    }

    private static void maybeEnchantBowWithPower(Mob mob, int advLevel, ServerLevel serverLevel) {
        if (!isSkeletonFamily(mob)) return;
        ItemStack mainhand = mob.getItemBySlot(EquipmentSlot.MAINHAND);
        if (!mainhand.is(Items.BOW)) return;
        // The 10% roll is drawn before the existing-Power check, so a bow that already has Power
        // still uses up a roll.
        if (RANDOM.nextFloat() >= BOW_ENCHANT_CHANCE) return;

        Holder<Enchantment> power = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER);
        // A bow that already has Power keeps its level, and no second enchant is added.
        if (EnchantmentHelper.getItemEnchantmentLevel(power, mainhand) > 0) return;
        mainhand.enchant(power, getBowPowerLevel(advLevel));
    }

    private static void preventSunlightBurning(Mob mob) {
        // Works on any hostile mob, not only the undead, and never replaces an existing head item.
        if (!mob.getItemBySlot(EquipmentSlot.HEAD).isEmpty()) return;
        mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.LEATHER_HELMET));
        // A drop chance of 0 means this helmet never drops on death.
        mob.setDropChance(EquipmentSlot.HEAD, 0f);
    }
}
