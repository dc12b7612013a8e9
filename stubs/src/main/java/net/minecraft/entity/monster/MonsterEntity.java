// Plain stand-in for Minecraft's net.minecraft.entity.monster.MonsterEntity, not Minecraft's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Minecraft's also implements IMob, but this stub does not.
 */
public abstract class MonsterEntity extends CreatureEntity {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    protected void func_213623_ec() {
    }

    public boolean func_191990_c(PlayerEntity playerIn) {
        return true;
    }
}
