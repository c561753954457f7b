/*
 * Checks that EntityUtils.getBlockInFrontOfEntity reads the block one step from the player along
 * its horizontal look, whether straight east, diagonal or mostly south. Three separate BlockState
 * objects surround the player's block, so assertSame shows which cell was read, not merely an
 * equal state.
 */
package net.brarinia.mistmod.entities.util;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.brarinia.mistmod.TestWorld;
import org.junit.jupiter.api.Test;

class EntityUtilsTest {
    @Test
    void readsTheBlockOneStepAlongTheLookAlongAnAxisAndDiagonally() throws Exception {
        TestWorld world = new TestWorld();
        Player player = world.player(0.5, 64, 0.5);
        BlockState east = new BlockState();
        BlockState south = new BlockState();
        BlockState southEast = new BlockState();
        world.level.setBlock(new BlockPos(1, 64, 0), east);
        world.level.setBlock(new BlockPos(0, 64, 1), south);
        world.level.setBlock(new BlockPos(1, 64, 1), southEast);

        player.setLook(new Vec3(1, 0, 0));
        assertSame(east, EntityUtils.getBlockInFrontOfEntity(player));
        player.setLook(new Vec3(0.7, 0, 0.7));
        assertSame(southEast, EntityUtils.getBlockInFrontOfEntity(player));
        // The mostly south look (0.3, 0, 0.9) must give the south block and not the diagonal one.
        player.setLook(new Vec3(0.3, 0, 0.9));
        assertSame(south, EntityUtils.getBlockInFrontOfEntity(player));
    }
}
