// Stand-in of the host (Minecraft 1.19): a mob that stays angry at one target for a while.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    @Nullable
    UUID m_6120_();

    void m_6925_(@Nullable UUID target);

    void m_6825_();

    @Nullable
    LivingEntity m_5448_();

    default boolean m_21674_(LivingEntity entity) {
        return m_6784_() > 0 && entity.getUUID().equals(m_6120_());
    }

    /** A new target starts the anger timer; without a target it runs down and the anger ends. */
    default void m_21666_(ServerLevel level, boolean updateAnger) {
        LivingEntity target = m_5448_();
        if (target != null && !target.getUUID().equals(m_6120_())) {
            m_6925_(target.getUUID());
            m_6825_();
        } else if (target == null && m_6784_() > 0) {
            m_7870_(m_6784_() - 1);
            if (m_6784_() == 0) {
                m_6925_(null);
            }
        }
    }
}
