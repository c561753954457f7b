// Stand-in of the host (Minecraft 1.19): times in ticks.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
    /** A span of a to b seconds, in ticks (20 a second). */
    public static UniformInt m_145020_(int a, int b) {
        return new UniformInt(a * 20, b * 20);
    }
}
