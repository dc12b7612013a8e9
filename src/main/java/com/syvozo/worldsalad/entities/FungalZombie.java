/*
 * Zombie entity that also implements GeckoLib's animatable interface. It owns one animation
 * factory and registers a single controller. That controller's predicate runs on each call and
 * picks a looping walk or idle animation, depending on whether the entity is moving.
 */
package com.syvozo.worldsalad.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Zombie animated through GeckoLib, with walk and idle loops. The caps hunt it.
 */
public class FungalZombie extends ZombieEntity implements IAnimatable {
    /**
     * Created with this instance and handed back unchanged by getFactory, so each zombie keeps its
     * own animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public FungalZombie(EntityType<? extends ZombieEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller", with a transition length of 0, that calls predicate
        // to choose the animation.
        data.addAnimationController(new AnimationController(this, "controller", 0F, this::predicate));
    }

    private <E extends FungalZombie> PlayState predicate(AnimationEvent<E> event) {
        // Zero transition makes the switch between the walk and idle loops instant. Both branches
        // return CONTINUE, so one of the two loops always plays.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.fungal_zombie.walking", true));
            event.getController().transitionLengthTicks = 0f;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.fungal_zombie.idle", true));
        event.getController().transitionLengthTicks = 0f;
        return PlayState.CONTINUE;
    }
}
