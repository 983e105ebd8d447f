/*
 * Runs the furniture integrations against the stubs with all five mod ids marked installed: shared
 * behaviours, what carriage assembly records, dismounting at visited positions, rider heights,
 * sitDown, removal of Decorative Blocks seat entities and the seatType classifiers. The
 * initializer runs once per class, and each test builds its own contraption and seat entities.
 * Seat entities and their riders go into the Level before startMoving, since assembly finds the
 * riders to carry there.
 */
package net.lorvivan.chairsontrains;

import static org.junit.jupiter.api.Assertions.*;

import com.mcwfurnitures.kikoz.storage.ChairEntity;
import com.mrcrayfish.furniture.block.*;
import com.mrcrayfish.furniture.entity.SeatEntity;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.components.structureMovement.*;
import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;
import earth.terrarium.handcrafted.common.block.*;
import earth.terrarium.handcrafted.common.block.chair.couch.ExpandableCouchBlock;
import earth.terrarium.handcrafted.common.block.chair.diningbench.DiningBenchBlock;
import earth.terrarium.handcrafted.common.entity.SittingEntity;
import java.util.*;
import java.util.function.Function;
import lilypuree.decorative_blocks.blocks.SeatBlock;
import lilypuree.decorative_blocks.blocks.state.ModBlockProperties;
import lilypuree.decorative_blocks.entity.DummyEntityForSitting;
import net.fabricmc.loader.api.FabricLoader;
import net.kikoz.mcwfurnitures.objects.Chair;
import net.kikoz.mcwfurnitures.objects.chairs.ModernChair;
import net.lorvivan.chairsontrains.integration.*;
import net.lorvivan.chairsontrains.integration.cfm.CfmExistsCompat;
import net.lorvivan.chairsontrains.integration.handcrafted.HandcraftedExistsCompat;
import net.lorvivan.chairsontrains.mixin.create.IContraptionMixin;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import org.junit.jupiter.api.*;

class ChairsOnTrainsTest {
    final Level world = new Level(false);

    /**
     * isModLoaded answers from installedMods, so the ids must be there before onInitialize; the
     * set lives on the single FabricLoader instance.
     */
    @BeforeAll
    static void start() {
        FabricLoader.getInstance().installedMods.addAll(List.of("create", "cfm", "handcrafted", "mcwfurnitures", "decorative_blocks"));
        new ChairsOnTrains().onInitialize();
    }

    /**
     * Every state built here has POST false; the behaviour test flips it to show that a SeatBlock
     * with POST true gets no behaviour.
     */
    static BlockState state(Block block) {
        return new BlockState(block).m_61124_(ModBlockProperties.POST, false);
    }

    /**
     * Puts the block into the Level under local.m_121955_(anchor) and into the block map under
     * local. That map keeps insertion order, which fixes the order of actors and seats: x = 0 and
     * x = 3 put before x = 1 give seats [x = 0, x = 3].
     */
    BlockPos put(Contraption contraption, int x, Block block) {
        BlockPos local = new BlockPos(x, 0, 0);
        world.blocks.put(local.m_121955_(contraption.anchor), state(block));
        contraption.getBlocks().put(local, new StructureBlockInfo(local, state(block)));
        return local;
    }

    /**
     * pos is a Level position; the riders are handed the seat through m_20329_ in argument order.
     */
    Entity seat(Entity seat, BlockPos pos, Entity... riders) {
        seat.m_6034_(pos.x() + .5, pos.y() + .2, pos.z() + .5);
        world.m_7967_(seat);
        for (Entity rider : riders)
            rider.m_20329_(seat);
        return seat;
    }

    Entity rider() {
        return new Entity(null, world);
    }

    @Test
    void startGivesEachModsSeatsOneSharedBehaviour() {
        assertEquals(Set.of("cfm", "handcrafted"), IntegrationHandler.compatMap.keySet());
        // The first block's behaviour must be a GenericSeatMovementBehaviour of the given type,
        // and assertSame demands that very instance for the other blocks of the same mod.
        Map.of(SeatEntity.class, List.of(new ChairBlock(), new ParkBenchBlock(), new SofaBlock()),
                SittingEntity.class, List.of(new ExpandableCouchBlock(), new DiningBenchBlock()),
                ChairEntity.class, List.of(new Chair(), new ModernChair()),
                DummyEntityForSitting.class, List.<Block>of(new SeatBlock())).forEach((type, blocks) -> {
            MovementBehaviour behaviour = AllMovementBehaviours.getBehaviour(state(blocks.get(0)));
            assertEquals(type, ((GenericSeatMovementBehaviour<?>) behaviour).type);
            blocks.forEach(block -> assertSame(behaviour, AllMovementBehaviours.getBehaviour(state(block))));
        });
        // A SeatBlock with POST true, the base SittableBlock and a plain Block all get null.
        for (BlockState none : List.of(state(new SeatBlock()).m_61124_(ModBlockProperties.POST, true), state(new SittableBlock()), state(new Block())))
            assertNull(AllMovementBehaviours.getBehaviour(none));
    }

    /**
     * Anchor (10,64,10): an mcwfurnitures Chair at x = 0, a plain Block at x = 1 and a MrCrayfish
     * ChairBlock at x = 3. On the Chair stand a SeatEntity with one rider and a ChairEntity with
     * first and one more.
     */
    @Test
    void assemblyListsSeatsCarriesTheFirstRiderAndMarksConductorSides() {
        CarriageContraption carriage = new CarriageContraption(Direction.EAST);
        carriage.anchor = new BlockPos(10, 64, 10);
        BlockPos chair = put(carriage, 0, new Chair()), empty = put(carriage, 3, new ChairBlock());
        put(carriage, 1, new Block());
        Entity first = rider();
        seat(new SeatEntity(world), chair.m_121955_(carriage.anchor), rider());
        seat(new ChairEntity(world), chair.m_121955_(carriage.anchor), first, rider());
        carriage.startMoving(world);
        assertEquals(List.of(chair, empty), carriage.getSeats());
        // Only first is carried: not the SeatEntity's rider, nor the ChairEntity's second rider,
        // nor anyone for the seat at x = 3.
        assertEquals(Map.of(chair, first), ((IContraptionMixin) carriage).getInitialPassengers());
        assertEquals(-1, carriage.actors.get(0).data.m_128451_("SeatIndex"));
        // The plain block beside x = 0 gives false for get(true) and true for get(false); x = 3,
        // with no neighbour, gets no entry.
        assertEquals(List.of(false, true), List.of(carriage.conductorSeats.get(chair).get(true), carriage.conductorSeats.get(chair).get(false)));
        assertNull(carriage.conductorSeats.get(empty));
    }

    @Test
    void visitingAPositionDismountsTheRiderMappedToTheSeat() {
        Contraption contraption = new Contraption();
        contraption.getSeats().add(put(contraption, 0, new Chair()));
        Entity rider = rider();
        seat(new ChairEntity(world), contraption.getSeats().get(0), rider);
        contraption.startMoving(world);
        MovementContext context = contraption.actors.get(0);
        MovementBehaviour behaviour = AllMovementBehaviours.getBehaviour(state(new Chair()));
        BlockPos visited = new BlockPos(5, 70, 5);
        // This visit comes before any contraption entity exists; the train built next maps the
        // rider to seat index 0 through addPassengersTo.
        behaviour.visitNewPosition(context, visited);
        AbstractContraptionEntity train = new AbstractContraptionEntity(world, contraption);
        // Index 1 names no listed seat and -1 none, so the rider keeps the train after both; 0,
        // its own seat, takes it off and leaves it at (5.5, 71.5, 5.5).
        for (int index : new int[] {1, -1, 0}) {
            assertSame(train, rider.m_20202_());
            context.data.m_128405_("SeatIndex", index);
            behaviour.visitNewPosition(context, visited);
        }
        assertNull(rider.m_20202_());
        assertEquals(List.of(5.5, 71.5, 5.5), List.of(rider.m_20185_(), rider.m_20186_(), rider.m_20189_()));
    }

    @Test
    void ridersSitAtTheirChairsHeight() {
        // No seat is added by hand, so the behaviours' startMoving must list them, or
        // positionRider would return early.
        Contraption contraption = new Contraption();
        List<Entity> seats = List.of(new ChairEntity(world), new ChairEntity(world), new DummyEntityForSitting(world), new SeatEntity(world));
        List<Block> blocks = List.of(new ModernChair(), new Chair(), new SeatBlock(), new ChairBlock());
        List<Entity> riders = List.of(rider(), rider(), rider(), rider());
        for (int i = 0; i < 4; i++)
            seat(seats.get(i), put(contraption, i, blocks.get(i)), riders.get(i));
        contraption.startMoving(world);
        riders.forEach(new AbstractContraptionEntity(world, contraption)::positionRider);
        // All seats are at y = 0, so only the block changes the height; the MrCrayfish ChairBlock
        // keeps the Create stub's 0.
        assertEquals(List.of(0.175, 0.075, 0.025, 0.0), riders.stream().map(Entity::m_20186_).toList());
    }

    /**
     * Returns the entity's m_20202_ after sitDown, null when nothing was seated; facing must be
     * the property the block's mod reads.
     */
    Entity sitDown(Level level, Block block, Property<Direction> facing, Entity entity) {
        level.blocks.put(new BlockPos(3, 64, 5), new BlockState(block).m_61124_(facing, Direction.EAST));
        GenericSeatMovementBehaviour.sitDown(level, new BlockPos(3, 64, 5), entity);
        return entity.m_20202_();
    }

    @Test
    void sitDownSeatsTheEntityOnANewSeatEntity() {
        TamableAnimal cat = new TamableAnimal(world);
        // A new SeatEntity at (3.5, 64.4, 5.5) with yaw 90 for EAST; a ParkBenchBlock seats lower,
        // at 64.3375.
        Entity chair = sitDown(world, new ChairBlock(), FurnitureHorizontalBlock.DIRECTION, cat);
        assertInstanceOf(SeatEntity.class, chair);
        assertEquals(List.of(3.5, 64.4, 5.5, 90.0), List.of(chair.m_20185_(), chair.m_20186_(), chair.m_20189_(), (double) chair.m_146908_()));
        assertTrue(cat.m_21827_());
        assertEquals(64.3375, sitDown(world, new ParkBenchBlock(), FurnitureHorizontalBlock.DIRECTION, rider()).m_20186_());
        // With the same EAST facing, the couch gives yaw 90 and the dining bench 0.
        assertEquals(90, assertInstanceOf(SittingEntity.class, sitDown(world, new ExpandableCouchBlock(), SimpleEntityBlock.FACING, rider())).m_146908_());
        assertEquals(0, sitDown(world, new DiningBenchBlock(), SimpleEntityBlock.FACING, rider()).m_146908_());
        // A plain Block, or a sofa in a Level built with true, seats nothing.
        assertNull(sitDown(world, new Block(), SimpleEntityBlock.FACING, rider()));
        assertNull(sitDown(new Level(true), new SofaBlock(), FurnitureHorizontalBlock.DIRECTION, rider()));
    }

    @Test
    void decorativeSeatEntityGoesOnTheTickAfterItsLastRiderLeaves() {
        // After the last of two riders leaves, m_213877_ stays false until the next m_8119_.
        world.blocks.put(new BlockPos(0, 0, 0), state(new SeatBlock()));
        Entity first = rider(), last = rider();
        Entity seat = seat(new DummyEntityForSitting(world), new BlockPos(0, 0, 0), first, last);
        first.m_8127_();
        seat.m_8119_();
        last.m_8127_();
        assertFalse(seat.m_213877_());
        seat.m_8119_();
        assertTrue(seat.m_213877_());
        // Without a SeatBlock beneath, a seat goes on its first tick though ridden; in a Level
        // built with true, an empty one stays.
        Entity withoutBlock = seat(new DummyEntityForSitting(world), new BlockPos(1, 0, 0), rider());
        Entity onClient = seat(new DummyEntityForSitting(new Level(true)), new BlockPos(1, 0, 0));
        withoutBlock.m_8119_();
        onClient.m_8119_();
        assertEquals(List.of(true, false), List.of(withoutBlock.m_213877_(), onClient.m_213877_()));
    }

    static List<Integer> classify(Function<BlockState, Integer> method, Block... blocks) {
        return Arrays.stream(blocks).map(block -> method.apply(new BlockState(block))).toList();
    }

    // The mcwfurnitures and decorative_blocks classes are checked through the rider heights.
    @Test
    void seatBlocksAreClassified() {
        // ParkBenchBlock alone among these gets 2; a plain Block and the base SittableBlock get 0,
        // while its two subclasses here get 1.
        assertEquals(List.of(1, 1, 2, 0), classify(CfmExistsCompat::seatType, new ChairBlock(), new SofaBlock(), new ParkBenchBlock(), new Block()));
        assertEquals(List.of(1, 1, 0), classify(HandcraftedExistsCompat::seatType, new ExpandableCouchBlock(), new DiningBenchBlock(), new SittableBlock()));
    }
}
