// Plain stand-in for Minecraft's net.minecraft.entity.boss.WitherEntity, not Minecraft's code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's, this stub does not implement IRangedAttackMob.
 */
public class WitherEntity extends MonsterEntity {
    public WitherEntity(EntityType<? extends WitherEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
