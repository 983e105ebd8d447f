package net.lorvivan.chairsontrains.integration.mcwfurnitures;

import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.minecraft.class_2680;

public class McwFurnituresExistsCompat {
    public static int method(class_2680 sittingBlock) {
        // ModernChair is tested first, so a block passing both checks yields 1, not 2.
        if (sittingBlock.method_26204() instanceof ModernChair) return 1;
        if (sittingBlock.method_26204() instanceof Chair) return 2;
        return 0;
    }
}
