// Stand-in for Create's SeatEntity: the rider height Create gives on its own seats.
package com.simibubi.create.content.contraptions.actors.seat;

import net.minecraft.world.entity.Entity;

public class SeatEntity {
    public static double getCustomEntitySeatOffset(Entity entity) {
        return 0;
    }
}
