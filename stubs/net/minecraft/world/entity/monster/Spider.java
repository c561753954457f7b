// Stand-in of the host (Minecraft 1.19): a monster that climbs walls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Spider extends Monster {
    public Spider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }

    /** Climbing needs a wall beside the spider, and the stand-in's entities do not move into walls. */
    public boolean m_33816_() {
        return false;
    }
}
