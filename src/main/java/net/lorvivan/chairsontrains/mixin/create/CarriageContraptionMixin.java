/*
 * Accessor mixin exposing CarriageContraption's assemblyDirection field; a CarriageContraption is
 * cast to this interface to call getAssemblyDirection().
 */
package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;

import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CarriageContraption.class)
public interface CarriageContraptionMixin {
    @Accessor("assemblyDirection")
    Direction getAssemblyDirection();
}
