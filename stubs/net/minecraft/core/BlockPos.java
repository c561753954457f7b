// Stand-in of the host (Minecraft 1.19): a block position.
package net.minecraft.core;

/**
 * A record here, while Minecraft's BlockPos is a class that extends Vec3i.
 */
public record BlockPos(int getX, int m_123342_, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(getX + dx, m_123342_ + dy, getZ + dz);
    }

    @Override
    public String toString() {
        return "(" + getX + ", " + m_123342_ + ", " + getZ + ")";
    }
}
