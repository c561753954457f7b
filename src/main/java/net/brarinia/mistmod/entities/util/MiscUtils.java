package net.brarinia.mistmod.entities.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class MiscUtils {
    /**
     * Puts a player's shield on cooldown for the given ticks and lowers it. Other entities carry
     * no shield cooldown, so they are left alone.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        if (livingEntity instanceof Player) {
            Player player = (Player) livingEntity;
            player.m_36335_().m_41524_(Items.f_42740_, ticks);
            player.m_5810_();
        }
    }
}
