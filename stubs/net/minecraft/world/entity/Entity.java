// Stand-in of the host (Minecraft 1.19): an entity with a position, a look direction, a box and synced data.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public boolean f_19864_;
    private final float eyeHeight;
    private double x;
    private double y;
    private double z;
    @Nullable
    private AABB box;
    private Vec3 look = new Vec3(0.0, 0.0, 1.0);
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean sprinting;
    @Nullable
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.eyeHeight = this.m_6431_(Pose.STANDING, type.getDimensions());
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public void tick() {
        this.m_6075_();
    }

    /**
     * Empty here, while Minecraft's baseTick also updates fire, water, portal and other per-tick
     * state.
     */
    public void m_6075_() {
    }

    protected void m_8097_() {
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + eyeHeight;
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.height() * 0.85F;
    }

    /** Moves the entity, and its box with it. */
    public void m_20343_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.box = null;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public float m_20205_() {
        return type.getDimensions().width();
    }

    public AABB m_20191_() {
        return box != null ? box : m_142242_();
    }

    /** setBoundingBox: the box holds until the entity moves. */
    public void m_20011_(AABB box) {
        this.box = box;
    }

    /** makeBoundingBox: the box of the type's size at the entity's position. */
    protected AABB m_142242_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getDimensions().height(), z + half);
    }

    public Vec3 m_20154_() {
        return look;
    }

    /**
     * The partialTick argument is ignored, while Minecraft interpolates the view between the
     * previous and the current rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        return look;
    }

    /** Turns the entity to look along the direction given. */
    public void setLook(Vec3 direction) {
        this.look = direction.m_82541_();
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** Removes the entity from its world. */
    public void m_146870_() {
        // The entity leaves the world's list directly, while Minecraft's discard sets a removal
        // reason that isRemoved then reports.
        f_19853_.entities().remove(this);
    }

    public void setCustomName(@Nullable Component name) {
        this.customName = name;
    }

    public Component m_5446_() {
        // Falls back to the type id, while Minecraft falls back to the type's translated name.
        return customName != null ? customName : Component.m_130674_(type.toString());
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) {
            f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
        }
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /**
     * Always false here, while Minecraft reads the silent flag from synced data.
     */
    public boolean m_20067_() {
        return false;
    }

    public boolean m_20069_() {
        // Only the block at the feet is checked, while Minecraft tracks fluid height over the
        // whole box.
        return f_19853_.m_8055_(m_20183_()) == BlockState.WATER;
    }

    public boolean m_20077_() {
        return false;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20147_() {
        return false;
    }

    public boolean m_20159_() {
        return false;
    }

    public boolean m_5830_() {
        return false;
    }

    public boolean m_6060_() {
        return false;
    }

    public boolean m_6051_() {
        return m_6060_();
    }

    public boolean m_142079_() {
        return true;
    }

    public boolean m_146890_() {
        return false;
    }

    public float m_146889_() {
        return 0.0F;
    }

    public boolean m_142066_() {
        return true;
    }

    public boolean m_6094_() {
        return false;
    }

    protected boolean m_7341_(Entity vehicle) {
        return true;
    }

    public boolean m_6072_() {
        return true;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public float getStepHeight() {
        return 0.6F;
    }

    /**
     * Always true here, while Forge's version also tests the fall distance and the entity's size.
     */
    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }
}
