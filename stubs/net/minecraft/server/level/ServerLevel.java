// Stand-in of the host (Minecraft 1.19): the server's world, which ticks its entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final RandomSource random = new RandomSource();

    public ServerLevel() {
        super(false);
    }

    @Override
    public RandomSource m_213780_() {
        return random;
    }

    /** One game tick: each entity in the world at its start ticks once, unless removed meanwhile. */
    public void tick() {
        for (Entity entity : List.copyOf(entities())) {
            if (entities().contains(entity)) {
                entity.f_19797_++;
                entity.tick();
            }
        }
    }
}
