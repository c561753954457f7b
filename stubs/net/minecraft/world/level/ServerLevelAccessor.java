// Stand-in of the host (Minecraft 1.19): the server world as a spawn check sees it.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface ServerLevelAccessor {
    RandomSource m_213780_();
}
