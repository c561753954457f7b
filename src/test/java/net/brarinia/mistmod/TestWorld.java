package net.brarinia.mistmod;

import java.util.function.BooleanSupplier;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib3.core.IAnimatable;

/** The host's side of the tests: the mod loaded as Forge loads it, and a small server world. */
public final class TestWorld {
    public final ServerLevel level = new ServerLevel();

    public TestWorld() throws Exception {
        FMLModContainer.load("net.brarinia.mistmod");
    }

    public Player player(double x, double y, double z) {
        Player player = new Player(level);
        player.m_20343_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    public <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double y, double z) {
        T entity = type.get().create(level);
        entity.m_20343_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** Turns the player to look at the entity's eyes, turned aside by the angle given in degrees. */
    public static void stare(Player player, Entity at, double degreesAside) {
        double dx = at.m_20185_() - player.m_20185_();
        double dz = at.m_20189_() - player.m_20189_();
        double turn = Math.toRadians(degreesAside);
        player.setLook(new Vec3(dx * Math.cos(turn) - dz * Math.sin(turn), at.m_20188_() - player.m_20188_(), dx * Math.sin(turn) + dz * Math.cos(turn)));
    }

    /** Ticks until the condition holds, at most the given ticks; tells whether it held. */
    public boolean tickUntil(BooleanSupplier condition, int maxTicks) {
        for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++) {
            level.tick();
        }
        return condition.getAsBoolean();
    }

    public <T extends Entity> T only(Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> {
            throw new AssertionError("more than one " + type.getSimpleName());
        }).orElse(null);
    }

    /** Renders the entity through its registered renderer and returns the animation its controller chose. */
    public static String animation(Entity entity) {
        EntityRenderers.render(entity);
        return ((IAnimatable) entity).getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().get("controller").getCurrentAnimation();
    }
}
