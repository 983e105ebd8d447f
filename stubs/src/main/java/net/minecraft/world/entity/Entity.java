// Stand-in for Minecraft's Entity: position, rotation, passengers and vehicle.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private float yRot, xRot;
    private boolean removed;

    /**
     * The type argument is ignored here.
     */
    public Entity(EntityType<?> type, Level level) {
        f_19853_ = level;
    }

    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    public Entity m_20202_() { return vehicle; }
    public boolean m_213877_() { return removed; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    /**
     * Always succeeds without checks, unlike Minecraft, which returns false, for instance when
     * already riding that vehicle.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.m_20351_(this);
        }
    }

    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    /**
     * Tick does nothing here.
     */
    public void m_8119_() {}

    public void m_146870_() {
        removed = true;
        f_19853_.entities.remove(this);
    }
}
