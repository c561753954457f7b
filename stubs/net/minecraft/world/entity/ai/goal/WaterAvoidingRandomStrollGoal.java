// Stand-in of the host (Minecraft 1.19): a mob wanders on land; there is no path-finding, it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Mob mob, double speedModifier, float probability) {
    }
}
