package net.lorvivan.chairsontrains.mixin.decorative_blocks;

import lilypuree.decorative_blocks.blocks.SeatBlock;
import lilypuree.decorative_blocks.entity.DummyEntityForSitting;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(DummyEntityForSitting.class)
public abstract class DummyEntityForSittingMixin extends Entity {
    /**
     * Set only on the server and never cleared; once true, the next server tick removes this
     * entity.
     */
    @Unique private boolean chairsOnTrains$remove;

    public DummyEntityForSittingMixin(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // On the server, remove when there is no seat block at this position or the last passenger has left
        if (!this.f_19853_.m_5776_() && (!(this.f_19853_.m_8055_(this.m_20183_()).m_60734_() instanceof SeatBlock) || this.chairsOnTrains$remove)) {
            this.m_146870_();
        }
    }

    @Override
    @Overwrite
    protected void m_20351_(Entity entity) {
        super.m_20351_(entity);
        // Checked after the superclass call so the passenger just removed is no longer counted; a
        // seat with remaining riders stays.
        if (!this.f_19853_.m_5776_() && this.m_20197_().isEmpty()) {
            // Removal happens on the next tick
            this.chairsOnTrains$remove = true;
        }
    }
}
