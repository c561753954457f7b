// Stand-in of the host (Minecraft 1.19): a player, who can look about and raise a shield.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** Raises the shield, unless it is on cooldown. */
    public void raiseShield() {
        this.blocking = !cooldowns.isOnCooldown(Items.f_42740_);
    }
}
