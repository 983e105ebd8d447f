// Stand-in for Handcrafted's sitting entity.
package earth.terrarium.handcrafted.common.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SittingEntity extends Entity {
    public static SittingEntity of(Level level, BlockPos pos, Direction direction) {
        SittingEntity entity = new SittingEntity(level);
        entity.m_6034_(pos.x() + .5, pos.y() + .5, pos.z() + .5);
        if (direction != null)
            entity.m_146922_(direction.m_122435_());
        return entity;
    }

    public SittingEntity(Level level) {
        super(null, level);
    }
}
