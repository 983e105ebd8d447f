/*
 * Checks the case where create is the only mod id added: compatMap stays empty, a MrCrayfish
 * ChairBlock gets no behaviour, sitDown leaves the rider's m_20202_ null, and a rider given a
 * ModernChair seat by hand ends at height 0, the offset the Create SeatEntity stub gives. The
 * rider goes into initialPassengers directly, since with no behaviours nothing records it during
 * assembly; building the contraption entity then maps it to seat index 0.
 */
package net.lorvivan.chairsontrains;

import static org.junit.jupiter.api.Assertions.*;

import com.mrcrayfish.furniture.block.ChairBlock;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.components.structureMovement.*;
import net.fabricmc.loader.api.FabricLoader;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.lorvivan.chairsontrains.integration.*;
import net.lorvivan.chairsontrains.mixin.create.IContraptionMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.junit.jupiter.api.Test;

class NoFurnitureModsTest {
    @Test
    void absentModsGiveNoBehaviourAndCreatesRiderHeight() {
        FabricLoader.getInstance().installedMods.add("create");
        new ChairsOnTrains().onInitialize();
        assertTrue(IntegrationHandler.compatMap.isEmpty());
        assertNull(AllMovementBehaviours.getBehaviour(new BlockState(new ChairBlock())));
        BlockPos pos = new BlockPos(0, 0, 0);
        Contraption contraption = new Contraption();
        contraption.getBlocks().put(pos, new StructureBlockInfo(pos, new BlockState(new ModernChair())));
        contraption.getSeats().add(pos);
        Level world = new Level(false);
        world.blocks.put(pos, new BlockState(new ChairBlock()));
        Entity rider = new Entity(null, world);
        GenericSeatMovementBehaviour.sitDown(world, pos, rider);
        assertNull(rider.m_20202_());
        ((IContraptionMixin) contraption).getInitialPassengers().put(pos, rider);
        new AbstractContraptionEntity(world, contraption).positionRider(rider);
        // A ModernChair gave 0.175 in ChairsOnTrainsTest, with all mods marked installed.
        assertEquals(0, rider.m_20186_());
    }
}
