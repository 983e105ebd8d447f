/*
 * Lets other code set the BlockPos stored in ChairEntity's chair field by applying this interface
 * to that class.
 */
package net.lorvivan.chairsontrains.mixin.mcwfurnitures;

import com.mcwfurnitures.kikoz.storage.ChairEntity;

import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ChairEntity.class)
public interface IChairEntityMixin {
    /**
     * Mixin supplies the body; callers cast a ChairEntity to this interface to use it.
     */
    @Accessor("chair")
    void setChair(BlockPos pos);

}
