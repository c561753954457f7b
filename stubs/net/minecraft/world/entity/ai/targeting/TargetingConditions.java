// Stand-in of the host (Minecraft 1.19): whether a mob may take an entity as target: alive, in range, chosen by the selector, in sight.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0;
    private boolean checkLineOfSight = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.m_21224_()) {
            return false;
        }
        // Unlike Minecraft, which scales range by the target's visibility (never below 2), this
        // stub compares the plain range squared.
        if (range > 0.0 && attacker.m_20280_(target) > range * range) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        return !checkLineOfSight || attacker.m_142582_(target);
    }
}
