/*
 * Prints a walk-through against the stubs: with all five mod ids marked installed, it builds a
 * five-block carriage facing EAST, reports which blocks get a seat behaviour, seats entities on
 * three of them, then assembles the carriage and prints its seats, the positions whose riders were
 * carried, the conductor sides and each rider's height. The anchor stays at the origin, so each
 * block's Level and local positions are equal.
 */
package net.lorvivan.chairsontrains;

import com.mcwfurnitures.kikoz.storage.ChairEntity;
import com.mrcrayfish.furniture.block.*;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.components.structureMovement.AbstractContraptionEntity;
import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;
import java.util.List;
import lilypuree.decorative_blocks.blocks.SeatBlock;
import lilypuree.decorative_blocks.blocks.state.ModBlockProperties;
import lilypuree.decorative_blocks.entity.DummyEntityForSitting;
import net.fabricmc.loader.api.FabricLoader;
import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.lorvivan.chairsontrains.integration.GenericSeatMovementBehaviour;
import net.lorvivan.chairsontrains.mixin.create.IContraptionMixin;
import net.lorvivan.chairsontrains.mixin.mcwfurnitures.IChairEntityMixin;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class Example {
    public static void main(String[] args) {
        // Marks the ids before onInitialize, the same order the tests keep.
        FabricLoader.getInstance().installedMods.addAll(List.of("create", "cfm", "handcrafted", "mcwfurnitures", "decorative_blocks"));
        new ChairsOnTrains().onInitialize();

        Level world = new Level(false);
        CarriageContraption carriage = new CarriageContraption(Direction.EAST);
        List<Block> blocks = List.of(new ChairBlock(), new ModernChair(), new Chair(), new SeatBlock(), new Block());
        for (int x = 0; x < blocks.size(); x++) {
            BlockPos pos = new BlockPos(x, 0, 0);
            // Each state gets POST false and a NORTH cfm DIRECTION whether its block reads them or
            // not, so one loop fits all five blocks.
            BlockState state = new BlockState(blocks.get(x)).m_61124_(ModBlockProperties.POST, false).m_61124_(FurnitureHorizontalBlock.DIRECTION, Direction.NORTH);
            world.blocks.put(pos, state);
            carriage.getBlocks().put(pos, new StructureBlockInfo(pos, state));
            System.out.println(blocks.get(x).getClass().getSimpleName() + " seat behaviour: " + (AllMovementBehaviours.getBehaviour(state) != null));
        }
        // The seat entity sitDown makes must be the first in world.entities, since the ChairEntity
        // is read back below at index 1.
        GenericSeatMovementBehaviour.sitDown(world, new BlockPos(0, 0, 0), new Entity(null, world));
        // A ChairEntity over the ModernChair at x = 1 and a DummyEntityForSitting over the
        // SeatBlock at x = 3, each with a fresh rider; setChair then ties the ChairEntity to
        // (1,0,0).
        for (Entity seat : List.of(new ChairEntity(world), new DummyEntityForSitting(world))) {
            seat.m_6034_(seat instanceof ChairEntity ? 1.5 : 3.5, 0.2, 0.5);
            world.m_7967_(seat);
            new Entity(null, world).m_20329_(seat);
        }
        ((IChairEntityMixin) world.entities.get(1)).setChair(new BlockPos(1, 0, 0));

        // Assembly comes first; building the train afterwards maps the recorded riders to seats
        // and carries them.
        carriage.startMoving(world);
        System.out.println("seats: " + carriage.getSeats());
        System.out.println("riders taken along from: " + ((IContraptionMixin) carriage).getInitialPassengers().keySet());
        carriage.conductorSeats.forEach((pos, sides) -> System.out.printf("conductor seat %s: %s/%s%n", pos, sides.get(true), sides.get(false)));
        AbstractContraptionEntity train = new AbstractContraptionEntity(world, carriage);
        // getSeatOf with the rider's m_20148_ gives the local position of its seat, printed next
        // to the height positionRider set.
        for (Entity rider : train.m_20197_()) {
            train.positionRider(rider);
            System.out.printf("rider at %s: height %.3f%n", carriage.getSeatOf(rider.m_20148_()), rider.m_20186_());
        }
    }
}
