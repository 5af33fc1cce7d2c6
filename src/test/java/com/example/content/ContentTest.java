/*
 * Tests for the mod's items and blocks, each on a fresh TestHost and its one player. They check
 * the creative tab, the join message and the /adventurer command, scythe sweeps and blocking, the
 * grimoire's skill roll, anvil and grindstone use together with tooltips in two languages, and the
 * sources of mana. The helpers put a stack in the main hand, spawn zombies along z, place a block
 * at the player's feet and use the held item on it, and read tooltips as strings.
 */
package com.example.content;

import static com.example.ModItems.*;
import static net.minecraft.core.component.DataComponents.POTION_CONTENTS;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import com.example.network.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class ContentTest {

    TestHost host = new TestHost();
    net.minecraft.server.level.ServerPlayer p = host.player;
    /**
     * Server-side data of the host's player; the tests change it directly.
     */
    PlayerData d = PlayerDataManager.get(p);

    @Test
    void tabAndVersion() {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ModCreativeTab.ADVENTURER_TAB_KEY.identifier());
        // The tab must list every public field of ModItems, in the order getFields returns them,
        // as "adventurermod:" plus the field name in lower case.
        assertEquals(java.util.Arrays.stream(ModItems.class.getFields()).map(f -> "adventurermod:" + f.getName().toLowerCase()).toList(),
                tab.getDisplayItems().stream().map(s -> s.getItem().toString()).toList());
        assertSame(FIRST_GRIMOIRE, tab.getIconItem().getItem());
        assertEquals("Adventurer", tab.getDisplayName().getString());
        // The first chat message sent to a joining player must end with the version string.
        assertTrue(p.messages.get(0).getString().endsWith("version: 1.0.0"));
        host.server.getCommands().performPrefixedCommand(new net.minecraft.commands.CommandSourceStack(p), "/adventurer");
        // A fresh player's /adventurer report shows all zero stats, 100 maximum mana and no
        // skills.
        assertEquals("Level 0 | Strength 0, Agility 0, Defence 0, Magic 0 | Mana 0/100 | Skills: none", p.messages.get(1).getString());
    }

    @Test
    void scytheSweepsAndBlocks() {
        LivingEntity clicked = mob(2), front = mob(3), behind = mob(-2);
        p.setItemInHand(OFF_HAND, new ItemStack(SCYTHE));
        // A scythe held only in the off hand must not sweep, so the zombie in front keeps 20
        // health.
        p.attack(clicked);
        assertEquals(20, front.getHealth());
        hold(CRYSTARITE_SCYTHE, 1);
        p.attack(clicked);
        // The Crystarite Scythe in the main hand sweeps the zombie in front for 4, while the
        // zombie behind the player is untouched.
        assertEquals(16, front.getHealth());
        assertEquals(20, behind.getHealth());
        p.useItem(MAIN_HAND);
        // Using the scythe makes the player block the next generic hit and puts the scythe on
        // cooldown.
        assertFalse(p.hurt(p.damageSources().generic(), 1));
        assertTrue(p.getCooldowns().isOnCooldown(p.getMainHandItem()));
    }

    @Test
    void grimoireRollsASkill() {
        hold(FIRST_GRIMOIRE, 2);
        p.useItem(MAIN_HAND);
        assertEquals(1, p.getMainHandItem().getCount());
        // After 45 ticks the roll must have set a tier-1 skill, shown its name for 60 ticks and
        // sent two capacity packets.
        host.tick(45);
        assertEquals(1, d.getSkillTier1().grimTier);
        assertTrue(p.sentPayloads.contains(new ModHudTextPayload(d.getSkillTier1().displayName, 60)));
        assertEquals(2, p.sentPayloads.stream().filter(HasIncreasedCapacityPacket.class::isInstance).count());
    }

    @Test
    void anvilAndGrindstone() {
        var sword = new ItemStack(CRYSTARITE_SWORD);
        p.setItemInHand(OFF_HAND, sword);
        hold(VOLATILE_CRYSTAL, 2);
        // One use without Blacksmith and two with it must leave one of the two crystals.
        useOn(Blocks.ANVIL);
        d.setSkillTier(3, Skill.BLACKSMITH);
        useOn(Blocks.ANVIL);
        useOn(Blocks.ANVIL);
        assertEquals(1, p.getMainHandItem().getCount());
        assertTrue(Screen.getTooltipFromItem(host.client, sword).stream().anyMatch(c -> c.getString().equals("9 Attack Damage")));
        assertEquals("[Crystal Knife, When in Main Hand:,  3 Attack Damage, Poisons on hit][Crystarite Boots, +2% Max Mana, +1% Mana Regen]", tip(CRYSTAL_KNIFE) + tip(CRYSTARITE_BOOTS));
        // German is selected only inside try, and finally restores English so later tooltip checks
        // still read English.
        net.minecraft.network.chat.MutableComponent.setLanguage("de_de");
        try {
            assertEquals("[Crystarite Sword, In der Haupthand:, 9 Angriffsschaden]", Screen.getTooltipFromItem(host.client, sword).toString());
        } finally {
            net.minecraft.network.chat.MutableComponent.setLanguage("en_us");
        }
        sword.setDamageValue(50);
        hold(MAGIC_CRYSTAL, 1);
        useOn(Blocks.ANVIL);
        // The sum is zero only when the crystal fully repaired 50 damage and was used up.
        assertEquals(0, sword.getDamageValue() + p.getMainHandItem().getCount());
        hold(CRYSTARITE_HOE, 1);
        useOn(Blocks.GRINDSTONE);
        // The grindstone must turn the hoe into 4 magic crystal pieces.
        assertEquals("4 adventurermod:magic_crystal_piece", p.getMainHandItem().toString());
    }

    @Test
    void manaSources() {
        for (Item piece : new Item[] {CRYSTARITE_HELMET, CRYSTARITE_CHESTPLATE, CRYSTARITE_LEGGINGS, CRYSTARITE_BOOTS}) {
            hold(piece, 1);
            p.useItem(MAIN_HAND);
        }
        host.tick(100);
        // After the four armor pieces are equipped, 100 ticks must give 26 mana out of a maximum
        // of 108.
        assertEquals(java.util.List.of(26, 108), java.util.List.of(d.mana, d.getMaxMana(p)));
        d.mana = 0;
        hold(REFINED_MANA_POTION, 1);
        p.useItem(MAIN_HAND);
        p.level().setBlockAndUpdate(p.blockPosition().above(), ModBlocks.MANA_WELL.defaultBlockState());
        host.tick(32);
        // Drinking the refined potion and standing under a mana well for 32 ticks must raise mana
        // from 0 to 60 in total.
        assertEquals(5 + 5 + 50, d.mana);
        hold(Items.POTION, 1);
        p.getMainHandItem().set(POTION_CONTENTS, new PotionContents(Potions.AWKWARD));
        // Brewing a magic crystal piece into an awkward potion must yield mana regeneration.
        assertEquals(ModPotions.MANA_REGENERATION,
                host.server.potionBrewing().mix(new ItemStack(MAGIC_CRYSTAL_PIECE), p.getMainHandItem()).get(POTION_CONTENTS).potion());
    }

    private void hold(Item item, int count) {
        p.setItemInHand(MAIN_HAND, new ItemStack(item, count));
    }

    private LivingEntity mob(double z) {
        var m = EntityTypes.ZOMBIE.create(p.level(), EntitySpawnReason.NATURAL);
        m.setPos(0, 0, z);
        p.level().addFreshEntity(m);
        return m;
    }

    /**
     * Replaces the block at the player's feet with the given block, then uses the main-hand item
     * on it.
     */
    private void useOn(Block block) {
        var pos = p.blockPosition();
        p.level().setBlockAndUpdate(pos, block.defaultBlockState());
        p.useItemOn(MAIN_HAND, new BlockHitResult(p.position(), pos));
    }

    String tip(Item item) {
        return Screen.getTooltipFromItem(host.client, new ItemStack(item)).stream().map(c -> c.getString()).toList().toString();
    }
}
