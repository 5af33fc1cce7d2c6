/*
 * Client entry point that wires up rendering, networking, input and tooltips. It registers the
 * model layers and entity renderers and adds the Gluttony back layer to player renderers. Its
 * packet receivers copy server data into client-side holders such as ClientPlayerData,
 * ExtraSlotsClientState and ClientCarriedGluttonyState, which the HUD and panel classes read.
 * Inventory screens get a click filter that sends clicks over the extra-slots panel to that panel.
 * It adds three tooltip callbacks and finally registers the HUD, keybinding and lock-on handlers.
 */
package com.example.client;

import com.example.ModItems;
import com.example.VersionCheckClient;
import com.example.client.entity.GluttonyBackLayer;
import com.example.client.entity.GluttonyEntityRenderer;
import com.example.client.entity.MinotaurEntityRenderer;
import com.example.client.entity.ModEntityModelLayers;
import com.example.entity.ModEntityTypes;
import com.example.network.CarriedItemSyncPacket;
import com.example.network.ExtraSlotsSyncPacket;
import com.example.network.GluttonyCarrySyncPacket;
import com.example.network.HasIncreasedCapacityPacket;
import com.example.network.SyncPlayerDataPacket;
import com.example.network.XpGainPacket;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ExampleModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        VersionCheckClient.registerClient();
        ModEntityModelLayers.registerModelLayers();
        EntityRendererRegistry.register(ModEntityTypes.MINOTAUR,  MinotaurEntityRenderer::new);
        EntityRendererRegistry.register(ModEntityTypes.GLUTTONY, GluttonyEntityRenderer::new);

        // Add the Gluttony back-item layer to every AvatarRenderer (player render).
        LivingEntityRenderLayerRegistrationCallback.EVENT.register(
            (entityType, entityRenderer, registrationHelper, context) -> {
                // Only player (avatar) renderers get the layer, and every other entity renderer is
                // left unchanged.
                if (entityRenderer instanceof AvatarRenderer<?> avatar) {
                    registrationHelper.register(new GluttonyBackLayer(avatar, context));
                }
            });

        // Set the server-sent item directly on the open menu's carried field.
        ClientPlayNetworking.registerGlobalReceiver(CarriedItemSyncPacket.TYPE, (packet, context) -> {
            LocalPlayer player = Minecraft.getInstance().player;
            if (player == null) return;
            // Replaces the carried stack of whichever menu is currently open. A packet that
            // arrives before a player exists is dropped.
            player.containerMenu.setCarried(packet.item());
        });

        ClientPlayNetworking.registerGlobalReceiver(SyncPlayerDataPacket.TYPE, (packet, context) -> {
            ClientPlayerData.receive(packet.data());
        });

        ClientPlayNetworking.registerGlobalReceiver(HasIncreasedCapacityPacket.TYPE, (packet, context) -> {
            // Prints to standard output every time the packet arrives, as well as storing the
            // flag.
            System.out.println("CLIENT got HasIncreasedCapacityPacket: " + packet.has());
            ExtraSlotsClientState.setHasIncreasedCapacity(packet.has());
        });
    
        ClientPlayNetworking.registerGlobalReceiver(ExtraSlotsSyncPacket.TYPE, (packet, context) -> {
            ExtraSlotsClientState.setItems(packet.items());
        });

        ClientPlayNetworking.registerGlobalReceiver(XpGainPacket.TYPE, (packet, context) -> {
            XpToastHud.onXpGain(packet.label(), packet.amount());
        });

        ClientPlayNetworking.registerGlobalReceiver(GluttonyCarrySyncPacket.TYPE, (packet, context) -> {
            ClientCarriedGluttonyState.set(packet.tag());
        });

        // Runs for every screen that is initialised. The click listener is attached to that screen
        // instance, so each newly opened inventory screen gets its own listener.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof InventoryScreen)) return;
            ScreenMouseEvents.allowMouseClick(screen).register((s, event) -> {
                // Returning true lets vanilla handle the click. Clicks are only taken over when
                // the extra capacity is enabled and the cursor is over the panel.
                if (!ExtraSlotsClientState.hasIncreasedCapacity()) return true;
                if (!ExtraSlotsPanel.isOverPanel(event.x(), event.y())) return true;

                // Bit 1 is the GLFW shift modifier flag.
                boolean shift = (event.modifiers() & 1) != 0;
                ExtraSlotsPanel.mouseClicked(event.x(), event.y(), event.button(), shift);
                // Returning false cancels vanilla handling, so the panel alone handles this click.
                return false;
            });
        });

        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {

    // Rebuilds the main-hand damage and speed lines so they include bonuses that the vanilla lines
    // do not show.
    ItemAttributeModifiers attrMods = itemStack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
    
    float baseDamage = 0f;
    float speedModifierSum = 0f;
    float volatileBonus = 0f;
    boolean foundDamage = false;
    boolean foundSpeed = false;

    for (ItemAttributeModifiers.Entry entry : attrMods.modifiers()) {
        // Modifiers for other slots are ignored, even if they change attack damage.
        if (!entry.slot().test(EquipmentSlot.MAINHAND)) continue;
        String id = entry.modifier().id().toString();
        // Any main-hand modifier whose id contains "volatile" counts toward the bonus, whatever
        // its attribute, and is then left out of the damage and speed sums.
        if (id.contains("volatile")) { volatileBonus += (float) entry.modifier().amount(); continue; }
        if (entry.attribute() == Attributes.ATTACK_DAMAGE) {
            baseDamage += (float) entry.modifier().amount();
            foundDamage = true;
        } else if (entry.attribute() == Attributes.ATTACK_SPEED) {
            speedModifierSum += (float) entry.modifier().amount();
            foundSpeed = true;
        }
    }

    // Items without a main-hand attack damage modifier keep their tooltip unchanged.
    if (!foundDamage) return;

    // Whether the vanilla attribute lines are hidden for this item
    TooltipDisplay tooltipDisplay = itemStack.getOrDefault(DataComponents.TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT);
    boolean hidden = tooltipDisplay
            .hiddenComponents().contains(DataComponents.ATTRIBUTE_MODIFIERS);

    // Get sharpness level
    int sharpnessLevel = 0;
    ItemEnchantments enchantments = itemStack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    // The enchantment is found by searching the holder's string form for "minecraft:sharpness",
    // and the first match is used.
    for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
        if (entry.getKey().toString().contains("minecraft:sharpness")) {
            sharpnessLevel = entry.getValue();
            break;
        }
    }
    // Level 1 gives 1.0, level 3 gives 0.5*3+0.5 = 2.0, and level 0 gives nothing.
    float sharpnessBonus = sharpnessLevel > 0 ? 0.5f * sharpnessLevel + 0.5f : 0f;

    // With no hidden flag and no bonus, the vanilla lines are kept. Otherwise they are replaced,
    // and the replacement lines are added even when the item hides its attribute modifiers.
    if (hidden || volatileBonus != 0f || sharpnessBonus != 0f) {
        // Remove the existing attribute lines
        String damageName = Component.translatable("attribute.name.attack_damage").getString();
        String speedName = Component.translatable("attribute.name.attack_speed").getString();
        String header = Component.translatable("item.modifiers.mainhand").getString();
        // Removes every tooltip line whose text contains any of the three strings, not only the
        // vanilla attribute lines.
        list.removeIf(c -> {
            String s = c.getString();
            // Lines are matched by their rendered text in the client's language.
            return s.contains(damageName) || s.contains(speedName) || s.contains(header);
        });

        // Total = base + 1 (fists) + volatile + sharpness
        float totalDamage = baseDamage + volatileBonus + sharpnessBonus + 1f;
        // 4.0 is the base attack speed, so a speed modifier sum of -2.4 shows 1.6. For damage, a
        // base of 6, volatile 2 and Sharpness 3 (2.0) show 6+2+2+1 = 11.
        float totalSpeed = 4.0f + speedModifierSum;

        // The header is added back because the removal step stripped it.
        list.add(Component.translatable("item.modifiers.mainhand").withStyle(ChatFormatting.GRAY));
list.add(Component.literal(ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(totalDamage) + " " + damageName).withStyle(ChatFormatting.DARK_GREEN));
// The speed line only appears when a main-hand attack speed modifier was found.
if (foundSpeed) {
    list.add(Component.literal(ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(totalSpeed) + " " + speedName).withStyle(ChatFormatting.DARK_GREEN));
}
    }
});
      // A separate callback, so the poison line is added whether or not the attribute lines were
      // rewritten.
      ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
    if (itemStack.getItem() != ModItems.CRYSTAL_KNIFE) return;
    list.add(Component.literal("Poisons on hit").withStyle(ChatFormatting.DARK_PURPLE));
});

ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
    Item item = itemStack.getItem();
    // Items are compared by identity against the four registered armour pieces.
    if (item != ModItems.CRYSTARITE_HELMET
            && item != ModItems.CRYSTARITE_CHESTPLATE
            && item != ModItems.CRYSTARITE_LEGGINGS
            && item != ModItems.CRYSTARITE_BOOTS) return;

    // These percentages are fixed text in the tooltip and are not read from the item.
    int maxManaPercent = 2;
    int regenPercent   = 1;

    list.add(Component.literal("+" + maxManaPercent + "% Max Mana").withStyle(ChatFormatting.DARK_PURPLE));
    list.add(Component.literal("+" + regenPercent   + "% Mana Regen").withStyle(ChatFormatting.DARK_PURPLE));
        });

        // The remaining client features register their own events and HUD elements after the
        // packet receivers above are in place.
        ExtraSlotsPanel.register();
        AdventurerHud.register();
        ManaBarHud.register();
        XpToastHud.register();
        SpellCooldownHud.register();
        AdventurerKeybindings.register();
        ModHudText.register();
        LockOnClientHandler.register();
    }
}
