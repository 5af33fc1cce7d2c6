/*
 * Defines the fixed catalogue of player skills as an enum. Each constant carries a display name, a
 * Rarity, a grimTier number and player-facing description text, all passed through the single
 * constructor at the bottom and stored in public final fields. The nested Rarity enum supplies a
 * colour-code prefix string and a readable label for each of its five levels, and a caller reaches
 * both through skill.rarity. No behaviour lives here: the percentages, cooldowns and radii appear
 * only inside description text, and no code in this file reads them. Declaration order fixes
 * ordinal(), the order of values() and compareTo() for both enums.
 */
package com.example;

/**
 * Constants are grouped by grimTier from 1 to 5 and, inside each tier, by rarity from COMMON up to
 * LEGENDARY. As a result values() yields the tier 1 commons first and WARRIOR last. A new constant
 * placed outside its block breaks that grouping for any loop that walks values() in order.
 */
public enum Skill {

    // ═══════════════════════════════════════════════════════════════
    //  COMMON
    // ═══════════════════════════════════════════════════════════════
    SWIFT_FEET(
        "Swift Feet",
        Rarity.COMMON, 1,
        "Move 20% faster."
    ),

    /**
     * Ordinals count from zero in declaration order, so SWIFT_FEET is 0, this constant is 1 and
     * ARCHER is 9. Inserting one constant anywhere above ARCHER shifts it to 10. Storing ordinal()
     * rather than name() therefore ties saved data to this exact ordering.
     */
    SWIFT_STRIKER(
        "Swift Striker",
        Rarity.COMMON, 1,
        "Attack 15% faster. Gain Strength I for 1 second on every hit."
    ),

    /**
     * The 4 HP threshold and the 15s cooldown here exist only as text, not as fields. Editing
     * these numbers changes what the description says and no value this enum exposes.
     */
    BETTER_ENDURANCE(
        "Better Endurance",
        Rarity.COMMON, 1,
        "Heal back 25% of any hit that leaves you below 4 HP (15s cooldown). Gain 1s of Saturation whenever hit at 4 hearts or lower."
    ),

    /**
     * The constant name and displayName are independent. valueOf("MARTIAL_ARTIST") resolves this
     * constant, while valueOf("Martial Artist") throws IllegalArgumentException. A lookup by shown
     * name needs a separate search over displayName.
     */
    MARTIAL_ARTIST(
        "Martial Artist",
        Rarity.COMMON, 1,
        "Deal +4 damage and attack 20% faster with empty hand. Get brief Strength on hit."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  UNCOMMON
    // ═══════════════════════════════════════════════════════════════
    AQUATIC_MIGHT(
        "Aquatic Might",
        Rarity.UNCOMMON, 1,
        "Swim faster and deal +4 damage while in water or rain. Slowly regenerate oxygen while underwater."
    ),

    /**
     * Rarity is not tied to grimTier: UNCOMMON appears here at tier 1 and again in every later
     * tier block, so neither field can be derived from the other.
     */
    UNDEAD_SLAYER(
        "Undead Slayer",
        Rarity.UNCOMMON, 1,
        "Deal 30% of max HP as bonus damage to undead mobs."
    ),

    ROUGH_SKIN(
        "Rough Skin",
        Rarity.UNCOMMON, 1,
        "Reflect 4 thorns damage to attackers and briefly gain Resistance I when hit."
    ),

    /**
     * Shares the empty-hand punching theme with MARTIAL_ARTIST and SHADOWY_POISON, but each is its
     * own constant. A check with == against one of them never matches the others.
     */
    DRAIN_PUNCH(
        "Drain Punch",
        Rarity.UNCOMMON, 1,
        "Punching with empty hands deals +3 damage and restores food and 3 mana."
    ),

    SCORCHING_PRECISION(
        "Scorching Precision",
        Rarity.UNCOMMON, 1,
        "Your hits always apply 1s of fire. Deal +4 bonus damage to burning targets."
    ),

    ARCHER(
        "Archer",
        Rarity.UNCOMMON, 1,
        "Deal +3 damage with bows."
    ),

    /**
     * The apostrophe sits inside a string literal and needs no escaping. The constant name leaves
     * it out because a Java identifier cannot contain one.
     */
    PREDATORS_EYES(
        "Predator's Eyes",
        Rarity.UNCOMMON, 1,
        "Entities glow for you in a 80 block radius while sneaking. Entities within 10 blocks get Slowness III for 2 seconds when you sneak."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  RARE
    // ═══════════════════════════════════════════════════════════════
    WIND_BLESS(
        "Wind Bless",
        Rarity.RARE, 1,
        "Move 15% faster and get 20 blocks of safe fall distance. Sneak in midair for Slow Falling. While grounded, sneak for up to 3s to charge a leap that launches you up to 20 blocks upward."
    ),

    SHADOWY_POISON(
        "Shadowy Poison",
        Rarity.RARE, 1,
        "Punching with empty hand inflicts Poison, Wither I and Slowness (10s cooldown per target)."
    ),

    REFLEXIVE_DEFENSE(
        "Reflexive Defense",
        Rarity.RARE, 1,
        "15% chance to dodge a physical attack or projectile, taking no damage."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  EPIC
    // ═══════════════════════════════════════════════════════════════
    SLAYER(
        "Slayer",
        Rarity.EPIC, 1,
        "Deal 10% of a mob's max HP as bonus damage on every hit."
    ),

    /**
     * Stands apart from ADVANCED_MANA_CONTROL at tier 5. The two are distinct values with separate
     * descriptions, and nothing in this enum links them as base and upgrade.
     */
    MANA_CONTROL(
        "Mana Control",
        Rarity.EPIC, 1,
        "Regen mana 30% faster and gain +15% max mana."
    ),

    INCREASED_CAPACITY(
        "Increased Capacity",
        Rarity.EPIC, 1,
        "Gain 18 extra inventory slots."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  LEGENDARY
    // ═══════════════════════════════════════════════════════════════
    HEAVY_WEAPON(
        "Heavy Weapon",
        Rarity.LEGENDARY, 1,
        "Deal +2 and +20% melee damage but -20% attack speed."
    ),

    /**
     * A long description can stay a single literal, as here. Where one is split with +, the pieces
     * are joined at compile time into one constant string, so splitting never changes the stored
     * text unless the spacing between pieces changes.
     */
    RELENTLESS_BARRAGE(
        "Relentless Barrage",
        Rarity.LEGENDARY, 1,
        "Your first attack deals +5% damage. Each consecutive hit landed within 3s deals an extra +5% damage, stacking up to +40%. Getting hit resets your combo."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 2
    // ═══════════════════════════════════════════════════════════════

    WIND_FORCE(
        "Wind Force",
        Rarity.COMMON, 2,
        "Blast wind in all directions. Deals 5 base magic damage and knocks back all entities in range. Radius and damage scale with magic tier."
    ),

    /**
     * Tier 2 drops back to COMMON after the LEGENDARY entries of tier 1. Sorting the list by
     * rarity alone would therefore interleave tiers, and only sorting by grimTier first keeps the
     * blocks together.
     */
    BODY_ENHANCEMENT(
        "Body Enhancement",
        Rarity.COMMON, 2,
        "Buff yourself with Strength I, Resistance II, Regeneration II, Speed I and Haste I for 20s base (+1s per magic tier)."
    ),

    AREA_HEALING(
        "Area Healing",
        Rarity.COMMON, 2,
        "Heal all nearby entities within 4 blocks for 8 HP base (+1 per magic tier). Undead take that amount as damage instead."
    ),

    GRAVITATIONAL_PILLAR(
        "Gravitational Pillar",
        Rarity.UNCOMMON, 2,
        "Aim at a point up to 60 blocks away to summon a gravity pillar. Applies Blindness (3s), Slowness X (15s) and Weakness II (10s) to nearby enemies. All durations scale +1s per magic tier."
    ),

    SHATTERING_STOMP(
        "Shattering Stomp",
        Rarity.UNCOMMON, 2,
        "Slam the ground within 6 blocks, dealing 12 base magic damage and launching enemies forward and up. Damage and radius scale with magic tier."
    ),

    DARKNESS_HAZE(
        "Darkness Haze",
        Rarity.UNCOMMON, 2,
        "Deal 5 base magic damage to enemies in line-of-sight within 6 blocks, applying Blindness II (15s) and Weakness I (5s). Grants yourself Speed I (30s). Damage scales +1 per magic tier."
    ),

    SHADOW_WARP(
        "Shadow Warp",
        Rarity.RARE, 2,
        "Teleport up to 80 blocks along your look direction, leaving a black dust trail. Range scales +10 blocks per magic tier."
    ),

    /**
     * The em dash here, like the § in the Rarity colour codes, is a non-ASCII character. The
     * source must be compiled with the encoding it was saved in, or the stored text comes out
     * garbled.
     */
    ENERGY_BARRIER(
        "Energy Barrier",
        Rarity.RARE, 2,
        "Apply extreme Resistance to yourself and allies within 3 blocks for 5s. Warning: also applies Slowness and Weakness — keep moving after the barrier drops. Duration scales with magic tier."
    ),

    /**
     * This enum does no wrapping or trimming, so a description of any length, like this one, is
     * stored exactly as the literal reads.
     */
    HEAL_LINK(
        "Heal Link",
        Rarity.RARE, 2,
        "Link to a nearby entity and heal it for 20 seconds. Healing scales with magic tier. Costs mana over time. Press again to cancel. Link breaks if target moves 100+ blocks away or dies (you take 8 true damage)."
    ),

    PSYCHIC(
        "Psychic",
        Rarity.RARE, 2,
        "Raycast up to 80 blocks to seize control of an entity. While active you are frozen — right click to push, sneak right click to pull, neutral to float. Punch them to throw. Cast again to cancel."
    ),

    /**
     * FIREBOLT and SOUL_FIREBOLT are separate constants, not one constant with a flag. Code that
     * compares against FIREBOLT does not match the soul variant, and each keeps its own rarity,
     * which here is EPIC versus LEGENDARY.
     */
    FIREBOLT(
        "Firebolt",
        Rarity.EPIC, 2,
        "Fire a bolt along your look direction for 10 base magic damage, igniting the target for 5s. Deals a second armor-piercing hit 1s later. Damage scales +5% per magic tier."
    ),

    ARIEL(
        "Ariel",
        Rarity.EPIC, 2,
        "Toggle: Gain +20% speed, +2 and +20% attack damage, and fall damage immunity. Drains mana over time. Speed bonus scales +1% per magic tier."
    ),

    PORTAL_MANIPULATION(
        "Portal Manipulation",
        Rarity.EPIC, 2,
        "Summon two linked portals. Primary key = Portal A, Sneak+Primary = Portal B. 40 mana each, any entity can travel between them, even across dimensions. Portals last 10 in-game days. Look at a portal and right-click to remove it."
    ),

    SOUL_FIREBOLT(
        "Soul Firebolt",
        Rarity.LEGENDARY, 2,
        "Upgraded Firebolt with soul fire. Same 10 base damage but scales +10% per magic tier. Deals a second armor-piercing hit 1s later."
    ),

    GALE_ARIEL(
        "Gale Ariel",
        Rarity.LEGENDARY, 2,
        "Legendary Ariel with cyan diamond particles. Same bonuses (+20% speed, +2 and +20% damage, fall immunity) but slightly higher mana drain. Speed scales +1% per magic tier."
    ),

    /**
     * Like the other upgraded forms (GALE_ARIEL, LIGHT_WARP), it shares grimTier with its base
     * skill but sits at a higher rarity. That pairing is visible only in the description text.
     */
    GALE_WINDFORCE(
        "Gale Windforce",
        Rarity.LEGENDARY, 2,
        "Upgraded Wind Force with 6 base damage, cyan particles, and radius that scales +0.5 blocks per magic tier. Damage scales +5% per magic tier."
    ),

    LIGHT_WARP(
        "Light Warp",
        Rarity.LEGENDARY, 2,
        "Upgraded Shadow Warp with white/yellow particles. Range scales +12 blocks per magic tier. Longer cooldown but teleports further."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 3 — COMMON
    // ═══════════════════════════════════════════════════════════════
    MUTANT_BODY(
        "Mutant Body",
        Rarity.COMMON, 3,
        "Immune to poison, hunger debuff, slowness and nausea. Take 15% less damage from all sources."
    ),

    /**
     * The +3 damage, +10% attack speed and 3 block radius are description text only. The enum
     * offers no numeric field a caller could read instead.
     */
    SWORD_MASTERY(
        "Sword Mastery",
        Rarity.COMMON, 3,
        "+3 damage and +10% attack speed with swords. Each hit also deals 2 AoE damage to all enemies within 3 blocks of the target."
    ),

    DEEP_POWERS(
        "Deep Powers",
        Rarity.COMMON, 3,
        "While in water: take 20% less damage and deal +4 damage."
    ),

    COUNTER_STRIKES(
        "Counter Strikes",
        Rarity.COMMON, 3,
        "+10% damage resistance. If you're sneaking when attacked, your next attack within 3 seconds (any weapon, any hand) deals +25% bonus damage and heals you half a heart."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 3 — UNCOMMON
    // ═══════════════════════════════════════════════════════════════
    FISSURE(
        "Fissure",
        Rarity.UNCOMMON, 3,
        "You get Haste 1. Every hit chips away at the target's equipped armor durability."
    ),

    DOMINANT_POSTURE(
        "Dominant Posture",
        Rarity.UNCOMMON, 3,
        "When hit, apply Slowness II (4s) and Mining Fatigue I (6s) to the attacker. 2 second cooldown. 5% chance to fully block an attack."
    ),

    CHAOTIC_MITOSIS(
        "Chaotic Mitosis",
        Rarity.UNCOMMON, 3,
        "+50% healing from all sources."
    ),

    PURIFICATION(
        "Purification",
        Rarity.UNCOMMON, 3,
        "Immune to negative potion effects. Positive potion effects last 30% longer."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 3 — RARE
    // ═══════════════════════════════════════════════════════════════
    TRUE_SHOT(
        "True Shot",
        Rarity.RARE, 3,
        "+5 damage with projectiles. When sneaking arrows softly curve toward the nearest entity within 6 blocks and will always hit with reduced damage."
    ),

    FLEET_FOOTED_STRIKES(
        "Fleet Footed Strikes",
        Rarity.RARE, 3,
        "Passive +5% movement speed and +10% attack speed. Every attack also grants Speed II for 10 seconds."
    ),

    APEX_IMPACT(
        "Apex Impact",
        Rarity.RARE, 3,
        "+20% total damage to entities at full health."
    ),

    MULTI_STRIKE(
        "Multi-Strike",
        Rarity.RARE, 3,
        "Each strike while sneaking triggers rapid AOE hits in a 6 block radius around your target, ignoring iframes."
    ),

    /**
     * displayName keeps the mixed casing "BackStabbing" exactly as written, and nothing here
     * normalises case. A case-sensitive match on "Backstabbing" would miss it.
     */
    BACKSTABBING(
        "BackStabbing",
        Rarity.RARE, 3,
        "Deal 50% more damage when attacking a target from behind. Passive +10% movement speed."
    ),

    NIGHT_BLESSING(
        "Night Blessing",
        Rarity.RARE, 3,
        "The Night blesses you and make you stronger, but the Sun curses you and make you weaker during the day."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 3 — EPIC
    // ═══════════════════════════════════════════════════════════════
    DAMAGE_REFLECTION(
        "Damage Reflection",
        Rarity.EPIC, 3,
        "Passive Resistance I. While sneaking, reflect 50% of damage taken back to the attacker."
    ),

    /**
     * The 40% chance and the 1s cooldown live only in this string. Keeping the text in step with
     * whatever applies the effect is a manual task, because nothing here ties the two together.
     */
    LIFE_STEAL(
        "Life Steal",
        Rarity.EPIC, 3,
        "40% chance on hit to heal a full heart and restore 5 mana. 1s cooldown."
    ),

    BLACKSMITH(
        "Blacksmith",
        Rarity.EPIC, 3,
        "Use crystals in your main-hand with gear in your off-hand at an anvil to permanently upgrade the gear, use the right material to repair it."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 3 — LEGENDARY
    // ═══════════════════════════════════════════════════════════════
    FULL_SPEED(
        "Full Speed",
        Rarity.LEGENDARY, 3,
        "After sprinting continuously for 3 seconds, gain a permanent +50% movement speed attribute. The boost is removed if you stop sprinting for more than 1 second."
    ),

    /**
     * Paired in wording with NIGHT_BLESSING, and both are tier 3, but the rarities differ:
     * LEGENDARY here and RARE there. The pairing exists only in the descriptions.
     */
    SUN_BLESSING(
        "Sun Blessing",
        Rarity.LEGENDARY, 3,
        "The Sun blesses you and make you stronger, but the Night curses you and make you weaker during the night."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 4 — COMMON
    // ═══════════════════════════════════════════════════════════════
    UMBRAL_TETHER(
        "Umbral Tether",
        Rarity.COMMON, 4,
        "Pull the entity you're looking at (up to 50 blocks) directly to you, inflicting Slowness X and Weakness II for 2s base (+1s per magic tier)."
    ),

    /**
     * Its description matches GALE_SLASH's word for word, so description cannot serve as a unique
     * key. FIERY_CLOAK and SOUL_FIERY_CLOAK repeat the same way.
     */
    TEMPEST_SLASH(
        "Tempest Slash",
        Rarity.COMMON, 4,
        "Toggle: Continuously slash all entities within 6 blocks, ignoring iframes and blocking their regen for 1s per hit. Drains mana while held."
    ),

    /**
     * Numbers such as the 5x5 grid and the per-tier scaling are prose for the player. Changing the
     * real arrow count or damage does not update this text, and changing this text does not alter
     * them.
     */
    INFINITE_ARROWS(
        "Infinite Arrows",
        Rarity.COMMON, 4,
        "Unleash a 5x5 barrage of arrows for 3 seconds. Base damage 4 per arrow, scales +1 per magic tier (up to 15 at max tier)."
    ),

    HELL_HOLE(
        "Hell Hole",
        Rarity.COMMON, 4,
        "Summon a nether rift at your cursor that pulls, burns and damages nearby entities every 5 ticks for 6 seconds. Base 3 damage/pulse, scales +0.75 per magic tier."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 4 — UNCOMMON
    // ═══════════════════════════════════════════════════════════════
    VAMPIRIC_RECOVERY(
        "Vampiric Recovery",
        Rarity.UNCOMMON, 4,
        "Instantly heal 10 HP (5 hearts) using blood magic. Scales +0.5 HP (quarter heart) per magic tier, up to 16 HP at max tier."
    ),

    FIERY_CLOAK(
        "Fiery Cloak",
        Rarity.UNCOMMON, 4,
        "Toggle: Wrap yourself in flames. Attackers are set on fire, your attacks ignite targets, deal +2 and +20% damage, take -20% damage. Drains mana over time."
    ),

    /**
     * name() returns VOID_SPELL while displayName is just "Void". Code or data that keys on either
     * one must use the matching form.
     */
    VOID_SPELL(
        "Void",
        Rarity.UNCOMMON, 4,
        "Toggle: Summon a void rift that floats ahead and pulls entities toward it. Re-press to launch it forward for 10s. Sneak + re-press to cancel. Damage scales +0.5/tick per magic tier."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 4 — RARE
    // ═══════════════════════════════════════════════════════════════
    ARGONAUT(
        "Argonaut",
        Rarity.RARE, 4,
        "Charge your next physical attack to deal double damage (Hero Strike)."
    ),

    HUNTER_FEAST(
        "Hunter Feast",
        Rarity.RARE, 4,
        "Drain nearby entities: each one (up to 6) grants you +5% damage, speed and resistance for 30s. Drained enemies get -20% to all three stats. Flat 30s duration."
    ),

    BLITZ(
        "Blitz",
        Rarity.RARE, 4,
        "For 4s: +120% speed, invisible, armor hidden, rapid AOE hits every tick ignoring iframes, igniting each target. Scales +0.5s duration per magic tier."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 4 — EPIC
    // ═══════════════════════════════════════════════════════════════
    ATOMIC_SHADOWS(
        "Atomic Shadows",
        Rarity.EPIC, 4,
        "Implode shadows within 6 blocks (magic damage), then explode outward hitting enemies within 14 blocks twice " +
        "and knocking back all within 12 blocks. Damage scales +12% per magic tier."
    ),

    /**
     * Its description is identical to SHADOW_LEVEL_BOOST's. The two constants differ only in
     * name(), displayName and rarity.
     */
    LEVEL_BOOST(
        "Level Boost",
        Rarity.EPIC, 4,
        "Buff yourself and nearby allies within 6 blocks with bonus speed, attack damage and resistance for 60s. Stats scale with each player's magic tier."
    ),

    NECROMANCER(
        "Necromancer",
        Rarity.EPIC, 4,
        "Summon 2 undead minions that mimic your gear and fight for you. Scales: +1 extra minion per 3 magic tiers."
    ),

    /**
     * The trailing space in "...in 3 blocks. " is what separates the two sentences once the
     * literals are joined. Without it the stored description would read "blocks.Damage".
     */
    FLAME_ARROW(
        "Flame Arrow",
        Rarity.EPIC, 4,
        "Charge a flame arrow (up to 3s). Press again to fire — deals 18 base magic damage + explosion in 3 blocks. " +
        "Damage scales +10% per magic tier. Charge ratio boosts damage up to 100% extra."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 4 — LEGENDARY
    // ═══════════════════════════════════════════════════════════════
    SHADOW_LEVEL_BOOST(
        "Level Boost: Shadow",
        Rarity.LEGENDARY, 4,
        "Buff yourself and nearby allies within 6 blocks with bonus speed, attack damage and resistance for 60s. Stats scale with each player's magic tier."
    ),

    /**
     * Same tier, text and toggle wording as TEMPEST_SLASH, but LEGENDARY instead of COMMON. Rarity
     * is the only field besides the names that separates the two.
     */
    GALE_SLASH(
        "Gale Slash",
        Rarity.LEGENDARY, 4,
        "Toggle: Continuously slash all entities within 6 blocks, ignoring iframes and blocking their regen for 1s per hit. Drains mana while held."
    ),

    SOUL_FIERY_CLOAK(
        "Soul Fiery Cloak",
        Rarity.LEGENDARY, 4,
        "Toggle: Wrap yourself in flames. Attackers are set on fire, your attacks ignite targets, deal +2 and +20% damage, take -20% damage. Drains mana over time."
    ),

    /**
     * Same concatenation pattern as ATOMIC_SHADOWS. The space after "twice" keeps "twice and"
     * apart in the joined string.
     */
    ATOMIC_LIGHT(
        "Atomic Light",
        Rarity.LEGENDARY, 4,
        "Implode light within 6 blocks (magic damage), then explode outward hitting enemies within 14 blocks twice " +
        "and knocking back all within 12 blocks. Damage scales +12% per magic tier."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 5 — COMMON
    // ═══════════════════════════════════════════════════════════════
    BULLET_PROOF(
        "Bullet Proof",
        Rarity.COMMON, 5,
        "Take 10% less damage from all sources, and 50% less from projectiles (on top of the 10%)."
    ),

    /**
     * The 30%, 55% and 5% figures are plain text. The enum holds no per-skill numeric parameters
     * at all, only the four fields set by the constructor.
     */
    GUARDIANS_RESILIENCE(
        "Guardian's Resilience",
        Rarity.COMMON, 5,
        "Take 30% less damage while holding a shield (55% with a shield in both hands). 5% chance to completely block an entity melee hit."
    ),

    WATER_EXPERTISE(
        "Water Expertise",
        Rarity.COMMON, 5,
        "Deal 20% more damage, take 20% less damage, and move and swim faster while in water or rain."
    ),

    /**
     * Two literals joined at compile time; the space after "burn damage." separates the sentences
     * in the stored string.
     */
    FIRE_HEALING(
        "Fire Healing",
        Rarity.COMMON, 5,
        "Being on fire heals 0.5 HP per tick for 10 seconds, cancelling all burn damage. " +
        "Then fire damage applies normally for 30 seconds before the healing cycle can repeat."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 5 — UNCOMMON
    // ═══════════════════════════════════════════════════════════════
    ENHANCED_CONSTITUTION(
        "Enhanced Constitution",
        Rarity.UNCOMMON, 5,
        "Gain 4 extra hearts of max health. Gain Absorption II when hit (30s cooldown)."
    ),

    ADVANCED_MANA_CONTROL(
        "Advanced Mana Control",
        Rarity.UNCOMMON, 5,
        "Regen mana 60% faster and gain +30% max mana."
    ),

    /**
     * Overlaps in theme with SWIFT_FEET and FULL_SPEED, yet nothing here groups related skills.
     * Any grouping is visible only through rarity, grimTier or the names.
     */
    SPRINTMASTER(
        "Sprintmaster",
        Rarity.UNCOMMON, 5,
        "Run 30% faster."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 5 — RARE
    // ═══════════════════════════════════════════════════════════════
    REJUVENATION(
        "Rejuvenation",
        Rarity.RARE, 5,
        "Restores equipped armor durability over time and gives 25% more passive health regeneration."
    ),

    LAST_STAND_MIGHT(
        "Last Stand Might",
        Rarity.RARE, 5,
        "Deal 20% more damage and move 20% faster when your health is below 4 hearts."
    ),

    /**
     * The 5 minute interval and the 4 heart restore are stated only here. This enum keeps no
     * cooldown or per-player state; every field is final and shared by all players.
     */
    UNSHAKEABLE_WILL(
        "Unshakeable Will",
        Rarity.RARE, 5,
        "Prevent death once every 5 minutes, restoring you to 4 hearts with Fire Resistance."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 5 — EPIC
    // ═══════════════════════════════════════════════════════════════
    BLOODLUST(
        "Bloodlust",
        Rarity.EPIC, 5,
        "Killing an enemy grants Strength I for 8 seconds. If you already have Strength active, " +
        "it upgrades to Strength II instead."
    ),

    /**
     * Three literals, each ending in a space, so the pieces join as "...explosion) builds
     * resistance: +10% reduction..." and "...on the 10th hit. Resets...". That spacing is what
     * keeps the sentences apart.
     */
    ADAPTATION_SKILL(
        "Adaptation Skill",
        Rarity.EPIC, 5,
        "Taking repeated hits of the same damage type (melee, projectile, fire, magic, explosion) builds resistance: " +
        "+10% reduction per consecutive hit, up to 100% immunity on the 10th hit. " +
        "Resets when hit by a different type. Progress shown on action bar."
    ),

    // ═══════════════════════════════════════════════════════════════
    //  TIER 5 — LEGENDARY
    // ═══════════════════════════════════════════════════════════════
    PROTECTOR(
        "Protector",
        Rarity.LEGENDARY, 5,
        "Take 45% less damage but move 15% slower and gain +4 armor."
    ),

    /**
     * Joined from two literals. "damage " keeps "double damage and explodes" readable once
     * concatenated.
     */
    POWER_SHOT(
        "Power Shot",
        Rarity.LEGENDARY, 5,
        "Hold left click to charge your bow up to 15s. At 100% charge, your next arrow deals double damage " +
        "and explodes on hit in a 3 block radius."
    ),

    /**
     * The semicolon after this last constant ends the constant list. A new constant must go before
     * it, and the nested enum, fields and constructor must stay after it.
     */
    WARRIOR(
        "Warrior",
        Rarity.LEGENDARY, 5,
        "Passive Strength I at all times. Deal bonus damage scaling with missing health: " +
        "0% at full HP up to +60% bonus at 1 HP. The lower your health, the stronger you hit."
    );

    // ── Rarity ────────────────────────────────────────────────────

    public enum Rarity {
        /**
         * Each rarity stores a short prefix string next to its label, and this enum never joins
         * them. Coloured text is produced by concatenating the two, as in RARE.colorCode +
         * RARE.displayName.
         */
        COMMON   ("§f",       "Common"),
        UNCOMMON ("§a",       "Uncommon"),
        RARE     ("§9",       "Rare"),
        EPIC     ("§5",       "Epic"),
        /**
         * Declared last, so it has ordinal 4 and compareTo ranks it above every other rarity, with
         * COMMON at 0. Reordering these five lines changes every such comparison.
         */
        LEGENDARY("§6",       "Legendary");

        /**
         * Assigned once in the constructor. Being a final String, it cannot be changed through
         * this field after the enum initialises.
         */
        public final String colorCode;
        /**
         * Same field name as Skill.displayName: skill.displayName is the skill's own name, while
         * skill.rarity.displayName is the rarity label such as "Epic".
         */
        public final String displayName;

        /**
         * Enum constructors are implicitly private, so the five constants above are the only
         * Rarity instances that can exist.
         */
        Rarity(String colorCode, String displayName) {
            this.colorCode   = colorCode;
            this.displayName = displayName;
        }
    }

    // ── Fields ────────────────────────────────────────────────────

    public final String displayName;
    /**
     * Refers to one of the five shared Rarity constants. Skills of equal rarity hold the same
     * object and can be compared with ==.
     */
    public final Rarity rarity;
    /** The grim tier (1–5) this skill belongs to. */
    public final int grimTier;
    /**
     * Player-facing text with no length or uniqueness rule. Its wording repeats across some
     * constants, and nothing checks it against the behaviour it describes.
     */
    public final String description;

    /**
     * Runs once per constant, in declaration order, while the enum class initialises. No argument
     * is validated, so a null rarity or a grimTier outside the 1 to 5 span used above would be
     * stored as given.
     */
    Skill(String displayName, Rarity rarity, int grimTier, String description) {
        this.displayName = displayName;
        this.rarity      = rarity;
        this.grimTier    = grimTier;
        this.description = description;
    }
}
