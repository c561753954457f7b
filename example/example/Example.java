// The host's part, played through the stand-in in stubs/: load the mod as Forge would, run a small world, render it.
package example;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.core.IAnimatable;

public class Example {
    public static void main(String[] args) throws Exception {
        // Loading comes first, because the registry printouts and the spawn-egg lookup below read
        // what the load fills.
        FMLModContainer.load("net.brarinia.mistmod");
        System.out.println("Registered entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
        System.out.println("Registered items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Registered sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        player.m_20343_(0.5, 64.0, 0.5);
        level.m_7967_(player);
        // The cast relies on this id being registered as a ForgeSpawnEggItem, which MistModTest
        // also checks.
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("they_watch_from_the_mist", "them_spawn_egg"));
        Mob them = egg.useOn(level, new BlockPos(0, 64, 8));
        System.out.println("The spawn egg made " + them.getType() + " at " + them.m_20183_() + "; the player stares at it");
        // The look vector runs from the player's eye height to the mob's, so the player looks
        // straight at it, as TestWorld.stare does with no turn aside; ThemTest shows that a Them
        // looked at like this within sixteen blocks leaves the level as it turns into ThemAggro.
        player.setLook(new Vec3(them.m_20185_() - player.m_20185_(), them.m_20188_() - player.m_20188_(), them.m_20189_() - player.m_20189_()));

        int ticks = 0;
        // The loop stops once the spawned mob has left the level or after 200 ticks, so a mob that
        // never changes cannot stall the run.
        while (level.entities().contains(them) && ticks < 200) {
            level.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks the level holds:");
        for (Entity entity : level.entities()) {
            String line = "  " + entity.getType() + " at " + entity.m_20183_();
            // Only animatables have a controller to report. Rendering comes first so the
            // controller has picked a clip, as in TestWorld.animation.
            if (entity instanceof IAnimatable animatable) {
                EntityRenderers.render(entity);
                line += ", rendered playing " + animatable.getFactory().getOrCreateAnimationData(entity.getId())
                        .getAnimationControllers().get("controller").getCurrentAnimation();
            }
            System.out.println(line);
        }
        // The sounds are grouped by name into a TreeMap so the counts print sorted; for example,
        // two plays of one sound print as name=2.
        Map<String, Long> sounds = level.sounds.stream().collect(Collectors.groupingBy(Object::toString, TreeMap::new, Collectors.counting()));
        System.out.println("Sounds heard (times): " + sounds);
    }
}
