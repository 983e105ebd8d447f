package net.lorvivan.chairsontrains;

import com.mcwfurnitures.kikoz.storage.ChairEntity;
import com.mrcrayfish.furniture.block.ChairBlock;
import com.mrcrayfish.furniture.block.FurnitureHorizontalBlock;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.components.structureMovement.AbstractContraptionEntity;
import com.simibubi.create.content.logistics.trains.entity.CarriageContraption;
import earth.terrarium.handcrafted.common.block.SimpleEntityBlock;
import earth.terrarium.handcrafted.common.block.chair.couch.ExpandableCouchBlock;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

/** The host's part: installs the furniture mods, starts the mod and moves a carriage of seats with riders. */
public class Example {
    public static void main(String[] args) {
        FabricLoader.getInstance().installedMods.addAll(List.of("create", "cfm", "handcrafted", "mcwfurnitures", "decorative_blocks"));
        new ChairsOnTrains().onInitialize();

        Level world = new Level(false);
        CarriageContraption carriage = new CarriageContraption(Direction.EAST);
        carriage.anchor = new BlockPos(10, 64, 10);
        List<BlockState> states = List.of(
                new BlockState(new ChairBlock()).m_61124_(FurnitureHorizontalBlock.DIRECTION, Direction.NORTH),
                new BlockState(new ExpandableCouchBlock()).m_61124_(SimpleEntityBlock.FACING, Direction.SOUTH),
                new BlockState(new ModernChair()), new BlockState(new Chair()),
                new BlockState(new SeatBlock()).m_61124_(ModBlockProperties.POST, false),
                new BlockState(new SeatBlock()).m_61124_(ModBlockProperties.POST, true),
                new BlockState(new Block()));
        for (int x = 0; x < states.size(); x++) {
            BlockPos local = new BlockPos(x, 0, 0);
            world.blocks.put(local.m_121955_(carriage.anchor), states.get(x));
            carriage.getBlocks().put(local, new StructureBlockInfo(local, states.get(x)));
            System.out.printf("%s at %s: %s%n", states.get(x).m_60734_().getClass().getSimpleName(), local,
                    AllMovementBehaviours.getBehaviour(states.get(x)) == null ? "no seat behaviour" : "seat behaviour");
        }

        GenericSeatMovementBehaviour.sitDown(world, new BlockPos(10, 64, 10), new Entity(null, world));
        ChairEntity modernChair = new ChairEntity(world);
        ((IChairEntityMixin) modernChair).setChair(new BlockPos(12, 64, 10));
        modernChair.m_6034_(12.5, 64.2, 10.5);
        DummyEntityForSitting decorativeSeat = new DummyEntityForSitting(world);
        decorativeSeat.m_6034_(14.5, 64.2, 10.5);
        world.entities.addAll(List.of(modernChair, decorativeSeat));
        new Entity(null, world).m_20329_(modernChair);
        new Entity(null, world).m_20329_(decorativeSeat);

        carriage.startMoving(world);
        System.out.println("seats: " + carriage.getSeats());
        System.out.println("riders taken along: " + ((IContraptionMixin) carriage).getInitialPassengers().keySet());
        carriage.conductorSeats.forEach((pos, sides) -> System.out.printf("conductor seat %s: %s/%s%n", pos, sides.get(true), sides.get(false)));

        AbstractContraptionEntity train = new AbstractContraptionEntity(world, carriage);
        for (Entity rider : train.m_20197_()) {
            train.positionRider(rider);
            BlockPos seat = carriage.getSeatOf(rider.m_20148_());
            System.out.printf("rider on %s at %s: height %.3f%n", carriage.getBlocks().get(seat).f_74676_.m_60734_().getClass().getSimpleName(), seat, rider.m_20186_() - seat.y());
        }
        decorativeSeat.m_8119_();
        System.out.println("empty decorative seat entity removed: " + decorativeSeat.m_213877_());
    }
}
