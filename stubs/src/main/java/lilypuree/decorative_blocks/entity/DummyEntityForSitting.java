// Stand-in for Decorative Blocks' seat entity.
package lilypuree.decorative_blocks.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DummyEntityForSitting extends Entity {
    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
    }

    public DummyEntityForSitting(Level level) {
        super(null, level);
    }
}
