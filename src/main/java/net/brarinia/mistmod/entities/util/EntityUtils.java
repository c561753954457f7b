package net.brarinia.mistmod.entities.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EntityUtils {
    public static BlockState getBlockInFrontOfEntity(Entity entity) {
        // Get the entity's look direction vector
        Vec3 lookDirection = entity.m_20154_();
    
        // Cross the look direction with the entity's view vector
        Vec3 vectorInFrontOfEntity = lookDirection.m_82537_(entity.m_20289_(1.0F));
    
        // The normalized vector is not kept; scaling by 1.0 leaves the vector unchanged
        vectorInFrontOfEntity.m_82541_();
        // The casts below truncate toward zero, so a component moves the position by a whole block
        // only from magnitude 1.0; 0.9 gives 0 and -1.5 gives -1.
        vectorInFrontOfEntity= vectorInFrontOfEntity.m_82490_(1.0);
    
        // Calculate the position of the block in front of the entity
        BlockPos offsetPosition = entity.m_20183_().m_7918_(
            (int) vectorInFrontOfEntity.f_82479_,
            (int) vectorInFrontOfEntity.f_82480_,
            (int) vectorInFrontOfEntity.f_82481_
        );
    
        // Get the block state at the calculated position
        BlockState blockState = entity.f_19853_.m_8055_(offsetPosition);
    
        return blockState;
    }
}
