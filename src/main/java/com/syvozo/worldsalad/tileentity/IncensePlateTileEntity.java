/*
 * Gives nearby players and wolves a potion effect while the incense plate block holds a lit stick.
 * Each server tick gathers living entities in a box around the plate and passes the players and
 * wolves to effect. effect reads the block state at the plate's position, and the stick type picks
 * the potion. The entity keeps no data of its own, so the sync methods carry whatever the base
 * save writes.
 */
package com.syvozo.worldsalad.tileentity;

import com.syvozo.worldsalad.init.BlockInit;
import com.syvozo.worldsalad.init.TileEntityInit;
import com.syvozo.worldsalad.objects.blocks.machines.IncensePlateBlock;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class IncensePlateTileEntity extends TileEntity implements ITickableTileEntity {
    
    /**
     * Refilled each server tick and read only within that tick, so it holds the last tick's query
     * result.
     */
    private List<LivingEntity> entitiesInRange;
    
    public IncensePlateTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }
    
    /**
     * No-argument form that builds the entity with the registered incense plate type.
     */
    public IncensePlateTileEntity() {
        this(TileEntityInit.INCENSE_PLATE.get());
    }

    // Applies the effect matching the lit stick type on this plate
    private void effect(LivingEntity entityIn) {
        // The whole current state must equal the default state with only STICK_TYPE,
        // HAS_STICK=true and LIT=true changed. Any other property that differs from its default
        // makes every branch fail. Stick types 2 to 7 each map to one effect, and any other type
        // or an unlit plate gives none.
        if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 2)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            // 60 ticks is about three seconds. The tick renews it while the entity stays in range,
            // so it runs out soon after the entity leaves.
            entityIn.func_195064_c(new EffectInstance(Effects.field_76428_l, 60));
        } else if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 3)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            entityIn.func_195064_c(new EffectInstance(Effects.field_76420_g, 60));
        } else if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 4)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            entityIn.func_195064_c(new EffectInstance(Effects.field_76424_c, 60));
        } else if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 5)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            entityIn.func_195064_c(new EffectInstance(Effects.field_76430_j, 60));
        } else if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 6)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            entityIn.func_195064_c(new EffectInstance(Effects.field_76426_n, 60));
        } else if(field_145850_b.func_180495_p(this.func_174877_v()).equals((BlockInit.INCENSE_PLATE.get().func_176223_P().func_206870_a(IncensePlateBlock.STICK_TYPE, 7)).func_206870_a(IncensePlateBlock.HAS_STICK, true).func_206870_a(IncensePlateBlock.LIT, true))) {
            entityIn.func_195064_c(new EffectInstance(Effects.field_76439_r, 60));
        }
    }
    
    @Override
    public void func_73660_a() {
        boolean dirty = false;
        
        // Skipped until the tile has a world, and also on the client.
        if(this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            BlockPos pos = this.func_174877_v();
            
            // The unit box of the block grown by 15 on every side, a 31×31×31 block cube centred
            // on the plate.
            AxisAlignedBB bounds = new AxisAlignedBB(pos).func_186662_g(15.0D);
           
            this.entitiesInRange = this.field_145850_b.func_217357_a(LivingEntity.class, bounds);
            
            // Other mobs in the box are skipped, and each match gets at most one effect per tick.
            this.entitiesInRange.stream().filter(entity -> entity instanceof PlayerEntity || entity instanceof WolfEntity).forEach(this::effect);
            
            if(dirty) {
                this.func_70296_d();
                this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 2);
            }
        }
        
    }
    
    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The update packet and the update tag both carry the full NBT that saving writes. The
        // receiving side loads it back the way a save is read.
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        // The position goes with the NBT, and 0 is the type id sent.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbt);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        // Loads the received NBT the way a saved entity is read.
        func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public CompoundNBT func_189517_E_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);
        return nbt;
    }
    
    @Override
    public void handleUpdateTag(CompoundNBT nbt) {
        // The initial chunk data sent with the chunk is read the same way as a save.
        func_145839_a(nbt);
    }
    
}
