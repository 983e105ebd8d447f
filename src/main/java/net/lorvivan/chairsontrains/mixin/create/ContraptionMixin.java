package net.lorvivan.chairsontrains.mixin.create;

import com.simibubi.create.content.contraptions.Contraption;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Getter and setter for initialPassengers. The setter swaps in the whole map rather than editing
 * entries.
 */
@Mixin(Contraption.class)
public interface ContraptionMixin {
    @Accessor("initialPassengers")
    Map<class_2338, class_1297> getInitialPassengers();
    @Accessor("initialPassengers")
    void setInitialPassengers(Map<class_2338, class_1297> initialPassengers);
}
