// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends Entity {
    private boolean orderedToSit;

    /**
     * Takes no entity type, unlike Minecraft.
     */
    public TamableAnimal(Level level) {
        super(null, level);
    }

    public void m_21837_(boolean sit) {
        orderedToSit = sit;
    }

    public boolean m_21827_() {
        return orderedToSit;
    }
}
