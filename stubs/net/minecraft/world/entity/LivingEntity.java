// Stand-in of the host (Minecraft 1.19): a living entity, with the attributes registered for its type, health and a shield.
package net.minecraft.world.entity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private float health;
    protected boolean f_20899_;
    protected boolean blocking;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type).createInstances();
        this.health = (float) m_21051_(Attributes.f_22276_).getValue();
    }

    @Override
    public void tick() {
        super.tick();
        this.m_8107_();
    }

    /**
     * Empty here, while Minecraft's aiStep also moves the entity by its input and velocity.
     */
    public void m_8107_() {
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** True unless a solid block stands between the two entities' eyes. */
    public boolean m_142582_(Entity other) {
        // Points about a tenth of a block apart are sampled, and any block but air or water counts
        // as blocking, while Minecraft casts a ray against collision shapes.
        Vec3 step = new Vec3(other.m_20185_() - m_20185_(), other.m_20188_() - m_20188_(), other.m_20189_() - m_20189_());
        int samples = (int) Math.ceil(step.m_82553_() * 10.0);
        for (int i = 1; i < samples; i++) {
            Vec3 at = step.m_82490_((double) i / samples);
            BlockState state = f_19853_.m_8055_(BlockPos.containing(m_20185_() + at.f_82479_, m_20188_() + at.f_82480_, m_20189_() + at.f_82481_));
            if (state != BlockState.AIR && state != BlockState.WATER) {
                return false;
            }
        }
        return true;
    }

    /** Takes the damage, unless a raised shield blocks a hit from a living attacker. */
    public boolean hurt(DamageSource source, float amount) {
        // The shield's facing is ignored and only living attackers are blocked, while Minecraft
        // checks the angle and also blocks projectiles.
        if (m_21254_() && source.getEntity() instanceof LivingEntity attacker) {
            this.m_6728_(attacker);
            return false;
        }
        health -= amount;
        return true;
    }

    protected void m_6728_(LivingEntity attacker) {
        attacker.m_6731_(this);
    }

    protected void m_6731_(LivingEntity defender) {
    }

    public boolean m_21254_() {
        return blocking;
    }

    public void m_5810_() {
        blocking = false;
    }

    public boolean m_213824_() {
        return false;
    }

    public boolean m_6040_() {
        return false;
    }

    public boolean m_6063_() {
        return true;
    }

    public float m_6100_() {
        return 1.0F;
    }

    protected float m_6108_() {
        return 0.8F;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    /** Fall damage: a point for each block fallen past the third, times the multiplier. */
    protected int m_5639_(float fallDistance, float damageMultiplier) {
        return (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
    }
}
