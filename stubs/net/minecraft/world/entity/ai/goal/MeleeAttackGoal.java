// Stand-in of the host (Minecraft 1.19): hits the mob's target when it is within reach, once a second at most.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    protected final Mob f_25540_;
    private int ticksUntilNextAttack;

    /**
     * Both speedModifier and followingTargetEvenIfNotSeen are ignored: unlike Minecraft's goal,
     * which walks the mob to its target, this stub never moves it.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && !target.m_21224_();
    }

    @Override
    public void m_8056_() {
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (target != null && ticksUntilNextAttack == 0 && f_25540_.m_20280_(target) <= m_6639_(target)) {
            ticksUntilNextAttack = 20;
            f_25540_.doHurtTarget(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
