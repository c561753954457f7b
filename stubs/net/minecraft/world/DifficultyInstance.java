// Stand-in of the host (Minecraft 1.19): the local difficulty a spawn sees; the stand-in has one.
package net.minecraft.world;

public class DifficultyInstance {
}
