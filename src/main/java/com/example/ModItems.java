package com.example;

import com.example.entity.ModEntityTypes;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.Level;

import static net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS;

/** The mod's 48 items, in the creative tab's order. */
public class ModItems {

    private static final ArmorMaterial CRYSTARITE = new ArmorMaterial(1800);

    public static Item
        FIRST_GRIMOIRE,
        SECOND_GRIMOIRE,
        THIRD_GRIMOIRE,
        FOURTH_GRIMOIRE,
        FIFTH_GRIMOIRE,
        MAGIC_CRYSTAL_PIECE,
        MAGIC_CRYSTAL,
        VOLATILE_CRYSTAL,
        BLAZING_CRYSTAL,
        RIFT_CRYSTAL,
        DRACONIC_CRYSTAL,
        WITHERING_CRYSTAL,
        AMARANTH_PAPER,
        CRYSTALLIZED_BONE,
        CRYSTALLIZED_BONE_MEAL,
        CRYSTALLIZED_ROTTEN_FLESH,
        CRYSTALLIZED_SLIME_BALL,
        MAGIC_STRING,
        CRYSTALLIZED_SPIDER_EYE,
        MAGIC_BLAZE_POWDER,
        BASIC_MANA_POTION = manaPotion(25),
        REFINED_MANA_POTION = manaPotion(50),
        ADVANCED_MANA_POTION = manaPotion(100),
        MAGIC_STAFF = tool(Item::new, 4),
        CRYSTAL_KNIFE = tool(Item::new, 3),
        RIFT_SWORD = tool(Item::new, 6),
        SCYTHE = tool(ScytheItem::new, 7),
        BATTLE_AXE = tool(Item::new, 9),
        MINOTAUR_HORN,
        MAGIC_CRYSTAL_CHUNK,
        MINOTAUR_SPAWN_EGG = new SpawnEggItem(ModEntityTypes.MINOTAUR, new Item.Properties()),
        GLUTTONY_SPAWN_EGG = new SpawnEggItem(ModEntityTypes.GLUTTONY, new Item.Properties()),
        ARCANE_BEETROOT = new Item(new Item.Properties().food(new FoodProperties(3, 3.6f, false))),
        ENCHANTED_ARCANE_BEETROOT = new Item(new Item.Properties().food(new FoodProperties(6, 9.6f, true))),
        MANA_WELL = new BlockItem(ModBlocks.MANA_WELL, new Item.Properties()),
        MAGIC_BLAZE_TORCH = new BlockItem(ModBlocks.MAGIC_BLAZE_TORCH, new Item.Properties()),
        CRYSTARITE_HELMET = armor(ArmorType.HELMET),
        CRYSTARITE_CHESTPLATE = armor(ArmorType.CHESTPLATE),
        CRYSTARITE_LEGGINGS = armor(ArmorType.LEGGINGS),
        CRYSTARITE_BOOTS = armor(ArmorType.BOOTS),
        CRYSTARITE_SHOVEL = tool(Item::new, 5.5),
        CRYSTARITE_PICKAXE = tool(Item::new, 5),
        CRYSTARITE_AXE = tool(Item::new, 9),
        CRYSTARITE_HOE = tool(Item::new, 1),
        CRYSTARITE_SWORD = tool(Item::new, 7),
        CRYSTARITE_RIFT_SWORD = tool(Item::new, 8),
        CRYSTARITE_SCYTHE = tool(ScytheItem::new, 9),
        CRYSTARITE_BATTLE_AXE = tool(Item::new, 11);

    /** Fills the empty fields with plain items; registers each under its lower-case name. */
    public static void initialize() {
        try {
            for (var f : ModItems.class.getFields()) {
                if (f.get(null) == null) f.set(null, new Item(new Item.Properties()));
                Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("adventurermod", f.getName().toLowerCase()), (Item) f.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Item tool(Function<Item.Properties, Item> factory, double damage) {
        return factory.apply(new Item.Properties().durability(1800).component(ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY.withModifierAdded(
                Attributes.ATTACK_DAMAGE, new AttributeModifier(Identifier.withDefaultNamespace("base_attack_damage"), damage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)));
    }

    private static Item armor(ArmorType type) {
        return new Item(new Item.Properties().humanoidArmor(CRYSTARITE, type));
    }

    private static Item manaPotion(int mana) {
        return new Item(new Item.Properties().food(new FoodProperties(0, 0, true))) {
            @Override
            public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
                if (entity instanceof ServerPlayer player) ModMobEffects.restoreMana(player, mana);
                return super.finishUsingItem(stack, level, entity);
            }
        };
    }
}
