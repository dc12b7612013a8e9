/*
 * Defines a ShootableItem whose ammo predicates accept only ItemInit.REED_DART stacks. Its use, on
 * the server, spawns a new ArrowEntity when ammo was found or infinity holds, then takes one item
 * from the ammo stack unless infiniteAmmo or creative mode applies. A projectile is also built
 * from the ammo item, but only its damage value is read, and it is added to the dart's. The use
 * statistic is recorded on both sides, whether or not anything fired.
 */
package com.syvozo.worldsalad.objects.items;

import com.syvozo.worldsalad.init.ItemInit;

import java.util.function.Predicate;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ShootingReedItem extends ShootableItem {

    public ShootingReedItem(Properties propertiesIn) {
        super(propertiesIn);
    }

    public static final Predicate<ItemStack> DARTS = (stack) -> {
        // Matching is by item identity, so any other item fails, plain arrows included.
        return stack.func_77973_b() == ItemInit.REED_DART.get();
    };

    public Predicate<ItemStack> func_220004_b() {
        return DARTS;
    }

    /**
     * Returns the same predicate as func_220004_b, so both lookups accept the same stacks.
     */
    public Predicate<ItemStack> func_220006_d() {
        return this.func_220004_b();
    }

    public int func_77626_a(ItemStack stack) {
        return 3;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack heldStack = playerIn.func_184586_b(handIn); //Stack in the used hand
        ItemStack ammoStack = playerIn.func_213356_f(heldStack); //Is there ammo in stack to fire
        // When the found stack holds no ArrowItem, as with an empty stack, the dart item from
        // ItemInit is cast to ArrowItem and used instead.
        ArrowItem ammoItem = (ArrowItem)(ammoStack.func_77973_b() instanceof ArrowItem ? ammoStack.func_77973_b() : ItemInit.REED_DART.get()); //ammo
        @SuppressWarnings("deprecation")
        AbstractArrowEntity arrowProjectile = ammoItem.func_200887_a(worldIn, ammoStack, playerIn);
        // The two flags differ. infiniteAmmo asks the ammo item itself and decides consumption.
        // infinity checks only the enchantment level on the reed and decides whether an empty ammo
        // stack may still fire.
        boolean infiniteAmmo = playerIn.field_71075_bZ.field_75098_d || (ammoStack.func_77973_b() instanceof ArrowItem && ((ArrowItem)ammoStack.func_77973_b()).isInfinite(ammoStack, heldStack, playerIn)); //Infinite ammo
        boolean infinity = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, heldStack) > 0; //Is infinity on the reed

        if(!worldIn.field_72995_K) {
            if (!ammoStack.func_190926_b() || infinity) {
                ArrowEntity dart = new ArrowEntity(worldIn, playerIn);
                // An empty ammo stack only gets here through infinity, and is replaced by a new
                // stack of one dart.
                if (ammoStack.func_190926_b()) {
                    ammoStack = new ItemStack(ItemInit.REED_DART.get());
                }
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                // nextFloat() lies in [0,1), so the divisor runs from 0.8 up to 1.2 and the pitch
                // falls from 0.5 to just above 0.333.
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_219616_bH, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                // The projectile built from the ammo item is never spawned, and only its value is
                // read. That value plus 2.0 goes to the dart, so a base of 2.0 gives 4.0.
                dart.func_70239_b(arrowProjectile.func_70242_d() + 2.0D); //Damage bonus
                dart.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                dart.func_184547_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F); //Velocity 1.5F
                worldIn.func_217376_c(dart);

                if (!playerIn.field_71075_bZ.field_75098_d) {
                    heldStack.func_222118_a(1, playerIn, (player) -> {
                        player.func_213334_d(handIn);
                    });
                }
            }

            // Consumption sits outside the firing block, so whether it runs depends only on these
            // two flags. Once the stack reaches empty, it is passed to func_184437_d.
            if (!infiniteAmmo && !playerIn.field_71075_bZ.field_75098_d) {
                ammoStack.func_190918_g(1);
                if (ammoStack.func_190926_b()) {
                    playerIn.field_71071_by.func_184437_d(ammoStack);
                }
            }

        }

        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return ActionResult.func_226248_a_(heldStack);
    }
}
