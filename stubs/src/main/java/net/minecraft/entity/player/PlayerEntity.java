// Plain stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity, not Minecraft's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import javax.annotation.Nullable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ShootableItem;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.inventory.container.Container;
import net.minecraft.entity.Entity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

/** A player in a world, its equipment kept in its inventory; the stand-in makes one from its world alone. */
public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);

    public PlayerEntity(World world) {
        // Minecraft's constructor also takes the player's GameProfile.
        super(EntityType.field_200729_aH, world);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND: return field_71071_by.func_70448_g();
            case OFFHAND: return field_71071_by.field_184439_c.get(0);
            default: return field_71071_by.field_70460_b.get(slot.ordinal() - 2);
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
            case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
            default: field_71071_by.field_70460_b.set(slot.ordinal() - 2, stack);
        }
    }

    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final CooldownTracker cooldowns = new CooldownTracker();
    public int field_71067_cb;

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    public void func_195068_e(int points) {
        // Only the total changes here, whereas Minecraft also raises the score, the level and the
        // progress bar.
        field_71067_cb = Math.max(0, field_71067_cb + points);
    }

    /** Drops the stack at the player's eyes into the world. */
    @Nullable
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        // Minecraft also gives the item a pickup delay and a throwing motion; this stub does
        // neither and ignores both flags.
        ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3D, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(entity);
        return entity;
    }

    /** The ammunition for a shootable item: in the off hand first, then anywhere in the main inventory. */
    public ItemStack func_213356_f(ItemStack shootable) {
        if (!(shootable.func_77973_b() instanceof ShootableItem)) {
            return ItemStack.field_190927_a;
        }
        ShootableItem weapon = (ShootableItem) shootable.func_77973_b();
        if (weapon.func_220006_d().test(func_184582_a(EquipmentSlotType.OFFHAND))) {
            return func_184582_a(EquipmentSlotType.OFFHAND);
        }
        for (ItemStack stack : field_71071_by.field_70462_a) {
            if (weapon.func_220004_b().test(stack)) {
                return stack;
            }
        }
        // Minecraft checks the main hand after the off hand, and gives a creative-mode player an
        // arrow instead of the empty stack.
        return ItemStack.field_190927_a;
    }

    /**
     * Records nothing, whereas Minecraft counts the stat.
     */
    public void func_71029_a(Stat<?> stat) {
    }

    /** Counts down the cooldowns and ticks the armour worn. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldowns.func_185144_a();
        for (ItemStack stack : field_71071_by.field_70460_b) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(stack, field_70170_p, this);
            }
        }
    }
    /** The container of the screen the player has open. */
    public Container field_71070_bA;

    /** Right-click on an entity: the entity's own interaction first, then the held item's. */
    public ActionResultType func_190775_a(Entity entityIn, Hand hand) {
        if (entityIn.func_184230_a(this, hand)) {
            return ActionResultType.SUCCESS;
        }
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && entityIn instanceof LivingEntity && stack.func_111282_a(this, (LivingEntity) entityIn, hand)) {
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }
}
