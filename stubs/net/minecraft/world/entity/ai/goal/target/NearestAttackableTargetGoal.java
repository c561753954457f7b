// Stand-in of the host (Minecraft 1.19): now and then picks the nearest player in follow range that passes the conditions as target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final int randomInterval;
    private final TargetingConditions targetConditions;
    @Nullable
    protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * targetType, mustSee and mustReach are ignored: this stub only ever finds players, where
     * Minecraft searches entities of targetType and can require sight or reach.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.randomInterval = randomInterval;
        this.m_7021_(EnumSet.of(Flag.TARGET));
        this.targetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(selector);
    }

    protected double m_7623_() {
        return mob.m_21051_(Attributes.f_22277_).getValue();
    }

    /** Looks on one tick in randomInterval. */
    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) {
            return false;
        }
        f_26050_ = mob.m_9236_().m_45946_(targetConditions, mob);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(f_26050_);
    }

    /** Keeps a living target inside follow range. */
    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && !target.m_21224_() && mob.m_20280_(target) <= m_7623_() * m_7623_();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        f_26050_ = null;
    }

    public void m_26070_(@Nullable LivingEntity target) {
        f_26050_ = target;
    }
}
