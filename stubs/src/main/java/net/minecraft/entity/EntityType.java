// Plain stand-in for Minecraft's net.minecraft.entity.EntityType, not Minecraft's code.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.WolfEntity;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * Neither this type nor several below it gets a factory, so func_200721_a throws
     * NullPointerException for them; Minecraft builds each of these, except the player, for which
     * it returns null.
     */
    public static final EntityType<ItemEntity> field_200765_E = vanilla("item", EntityType.Builder.<ItemEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final EntityType.IFactory<T> factory;
    private final EntityClassification classification;
    final float width;
    final float height;

    private EntityType(EntityType.IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    /**
     * This only names the type, unlike Minecraft, which also adds it to the entity-type registry.
     */
    private static <T extends Entity> EntityType<T> vanilla(String name, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(name);
        type.setRegistryName(new ResourceLocation(name));
        return type;
    }

    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static final class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new EntityType.Builder<>(factory, classification);
        }

        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }

    public static final EntityType<ArrowEntity> field_200790_d = vanilla("arrow", EntityType.Builder.<ArrowEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie", EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));

    /**
     * These three keep the default 0.6 by 1.8 size, unlike Minecraft, which sizes the mooshroom
     * 0.9 by 1.4, the ocelot 0.6 by 0.7 and the parrot 0.5 by 0.9.
     */
    public static final EntityType<?> field_200780_T = vanilla("mooshroom", EntityType.Builder.func_220322_a(null, EntityClassification.CREATURE));
    public static final EntityType<?> field_200781_U = vanilla("ocelot", EntityType.Builder.func_220322_a(null, EntityClassification.CREATURE));
    public static final EntityType<?> field_200783_W = vanilla("parrot", EntityType.Builder.func_220322_a(null, EntityClassification.CREATURE));
    public static final EntityType<ExperienceOrbEntity> field_200750_e = vanilla("experience_orb", EntityType.Builder.<ExperienceOrbEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<WolfEntity> field_200724_aC = vanilla("wolf", EntityType.Builder.<WolfEntity>func_220322_a(WolfEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.85F));
    public static final EntityType<IronGolemEntity> field_200757_aw = vanilla("iron_golem", EntityType.Builder.<IronGolemEntity>func_220322_a(IronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F));
}
