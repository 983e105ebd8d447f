/*
 * Mixin accessor exposing CarriageContraption's assemblyDirection field, whose axis moveSeat uses
 * to choose which directions to test for conductor control.
 */
package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;

import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = CarriageContraption.class)
public interface ICarriageContraptionMixin {
    @Accessor("assemblyDirection")
    Direction getAssemblyDirection();
}
