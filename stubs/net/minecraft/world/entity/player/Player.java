// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Not abstract here, unlike Minecraft's Player.
 */
public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu = new AbstractContainerMenu();
	public Player(EntityType<? extends Player> type, Level level, String name) { super(type, level); this.name = name; }
	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED); }
	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	@Override public Component getName() { return Component.literal(name); }
	public String getScoreboardName() { return name; }
	/**
	 * Does nothing here, while Minecraft shows the message in chat or the action bar.
	 */
	public void displayClientMessage(Component message, boolean overlay) {}
	@Override public ItemStack getItemBySlot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(s); }
	@Override public void setItemSlot(EquipmentSlot s, ItemStack i) { if (s == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), i); else super.setItemSlot(s, i); }
	@Override public void tick() { super.tick(); cooldowns.tick(); }
}
