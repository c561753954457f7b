package net.brarinia.mistmod.entities.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EntityUtils {
    public static BlockState getBlockInFrontOfEntity(Entity entity) {
        // Get the entity's look direction vector
        Vec3 lookDirection = entity.m_20154_();
    
        // One step along the look direction
        Vec3 vectorInFrontOfEntity = lookDirection.m_82541_();
    
        vectorInFrontOfEntity= vectorInFrontOfEntity.m_82490_(1.0);
    
        // Each component rounds to the nearest whole block, so a diagonal look reads the diagonal
        // neighbour: (0.7, 0, 0.7) gives +1, 0, +1.
        BlockPos offsetPosition = entity.m_20183_().m_7918_(
            (int) Math.round(vectorInFrontOfEntity.f_82479_),
            (int) Math.round(vectorInFrontOfEntity.f_82480_),
            (int) Math.round(vectorInFrontOfEntity.f_82481_)
        );
    
        // Get the block state at the calculated position
        return entity.f_19853_.m_8055_(offsetPosition);
    }
}
