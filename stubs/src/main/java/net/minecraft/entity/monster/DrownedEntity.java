// Plain stand-in for Minecraft's net.minecraft.entity.monster.DrownedEntity, not Minecraft's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's, this stub does not implement IRangedAttackMob.
 */
public class DrownedEntity extends ZombieEntity {
    public DrownedEntity(EntityType<? extends DrownedEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
