/*
 * Checks what loading the mod puts into the host: six entity types with their sizes and
 * categories, the spawn egg, nine sounds each backed by an .ogg file named in sounds.json, each
 * type's starting attributes, and the clip each form's renderer picks. Every test builds a fresh
 * TestWorld, which loads the mod, so the registries are filled before they are read. The animation
 * tests go through assertAnimation: it spawns one entity, lets a lambda change its state, then
 * renders the entity and reads the clip its controller chose.
 */
package net.brarinia.mistmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.ThemStalkMode;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;
import org.junit.jupiter.api.Test;

class MistModTest {
    /**
     * Builds an id in the mod's namespace, where every id these tests look up lives.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("they_watch_from_the_mist", path);
    }

    @Test
    void loadingFillsTheRegistersWithTheSixTypesTheEggAndTheNineSounds() throws Exception {
        // The world is built only for the mod load it performs.
        new TestWorld();
        // Each value is {height, category}; every type shares the width 0.6, which is checked
        // below.
        Map<String, Object[]> types = Map.of("them", new Object[] {3.25F, MobCategory.MONSTER},
                "them_stalking", new Object[] {3.25F, MobCategory.MISC}, "them_sneaking", new Object[] {3.25F, MobCategory.MISC},
                "them_aggro", new Object[] {3.0F, MobCategory.MONSTER}, "them_aggro_crouch", new Object[] {1.7F, MobCategory.MONSTER},
                "them_aggro_crawl", new Object[] {1.0F, MobCategory.MONSTER});
        // The count must be exactly six, so an extra registered type fails here even if the six
        // listed below are right.
        assertEquals(6, ForgeRegistries.ENTITY_TYPES.getKeys().size());
        types.forEach((path, expected) -> {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(path));
            assertEquals(0.6F, type.getDimensions().width(), path);
            assertEquals(expected[0], type.getDimensions().height(), path);
            assertEquals(expected[1], type.getCategory(), path);
        });
        assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(id("them_spawn_egg")));
        // Reads sounds.json from the test classpath; if the file is missing, getResourceAsStream
        // gives null and the reader throws.
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
                "/assets/they_watch_from_the_mist/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(9, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // Each registered sound needs an entry keyed by its path, and that entry's first file
            // is written as namespace:name; split(":")[1] keeps the name, so x:y gives y and the
            // file sounds/y.ogg.
            String file = sounds.getAsJsonObject(sound.getPath()).getAsJsonArray("sounds").get(0).getAsString().split(":")[1];
            assertNotNull(getClass().getResource("/assets/they_watch_from_the_mist/sounds/" + file + ".ogg"), sound.toString());
        }
        // The chase-loop sound's registry id is them_chase, not a name built from the field's
        // name.
        assertEquals(id("them_chase"), ModSounds.THEM_CHASE_LOOP.get().getLocation());
    }

    @Test
    void eachTypeIsCreatedWithItsOwnAttributes() throws Exception {
        TestWorld world = new TestWorld();
        // Each array holds the three expected values in the order of the attribute list below.
        // Literals such as 0.23F are floats widened to double (about 0.2300000004), so within 1e-9
        // only a value stored from the same float passes.
        Map<RegistryObject<? extends EntityType<? extends LivingEntity>>, double[]> expected = Map.of(
                ModEntities.THEM, new double[] {360, 0, 0}, ModEntities.THEMSTALKMODE, new double[] {360, 0, 0},
                ModEntities.THEMSNEAKMODE, new double[] {32, 0.23F, 95}, ModEntities.THEMAGGRO, new double[] {360, 0.45F, 12},
                ModEntities.THEMAGGROCROUCH, new double[] {360, 0.3F, 12}, ModEntities.THEMAGGROCRAWL, new double[] {360, 0.25, 12});
        List<Attribute> attributes = List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_);
        expected.forEach((type, values) -> {
            // create alone is enough: the values are read before the entity is added to the level
            // or ticks.
            LivingEntity entity = type.get().create(world.level);
            for (int i = 0; i < 3; i++) {
                // The message carries the type id and the attribute, so a failure names which of
                // the eighteen checks broke.
                assertEquals(values[i], entity.m_21051_(attributes.get(i)).getValue(), 1e-9, type.getId() + " " + attributes.get(i));
            }
        });
    }

    /**
     * Each call builds its own TestWorld, so one case's entity, blocks and sounds never reach the
     * next. The setup runs after spawning and before rendering, which is when the predicate reads
     * the state.
     */
    private static <T extends Mob> void assertAnimation(String expected, RegistryObject<EntityType<T>> type, Consumer<T> setup) throws Exception {
        T entity = new TestWorld().spawn(type, 0.5, 64, 0.5);
        setup.accept(entity);
        assertEquals(expected, TestWorld.animation(entity), type.getId().toString());
    }

    @Test
    void eachRegisteredRendererRendersItsTypeStandingStill() throws Exception {
        assertAnimation("animation.them.idle", ModEntities.THEM, e -> {});
        assertAnimation("animation.them.idle", ModEntities.THEMAGGRO, e -> {});
        assertAnimation("animation.them.crouch", ModEntities.THEMAGGROCROUCH, e -> {});
        assertAnimation("animation.them.crawl", ModEntities.THEMAGGROCRAWL, e -> {});
        // scared is a static field shared by every ThemStalkMode, so it is reset here; a true
        // value left by another case would turn idle into freeze, as the predicate test shows.
        assertAnimation("animation.them.idle", ModEntities.THEMSTALKMODE, e -> ThemStalkMode.scared = false);
        assertAnimation("animation.them.idle", ModEntities.THEMSNEAKMODE, e -> {});
    }

    @Test
    void predicatesPickTheAnimationByMovementNameAiAndWater() throws Exception {
        // A sideways motion of 0.2 makes Them walk, while the aggressive form moving the same way
        // plays walk_mad.
        assertAnimation("animation.them.walk", ModEntities.THEM, e -> e.setDeltaMovement(new Vec3(0.2, 0, 0)));
        assertAnimation("animation.them.walk_mad", ModEntities.THEMAGGRO, e -> e.setDeltaMovement(new Vec3(0, 0, -0.2)));
        assertAnimation("animation.them.walk", ModEntities.THEMSTALKMODE, e -> e.setDeltaMovement(new Vec3(0.2, 0, 0)));
        assertAnimation("animation.them.freeze", ModEntities.THEMSTALKMODE, e -> ThemStalkMode.scared = true);
        // The custom name Party makes each of these forms dance; the lowercase name below leaves
        // Them idle, so the match is case-sensitive.
        assertAnimation("animation.them.dance", ModEntities.THEM, e -> e.setCustomName(Component.m_130674_("Party")));
        assertAnimation("animation.them.dance", ModEntities.THEMAGGRO, e -> e.setCustomName(Component.m_130674_("Party")));
        assertAnimation("animation.them.dance", ModEntities.THEMAGGROCROUCH, e -> e.setCustomName(Component.m_130674_("Party")));
        assertAnimation("animation.them.idle", ModEntities.THEM, e -> e.setCustomName(Component.m_130674_("party")));
        // With its AI turned off, the entity plays the render clip instead of idle.
        assertAnimation("animation.them.render", ModEntities.THEM, e -> e.setNoAi(true));
        assertAnimation("animation.them.render", ModEntities.THEMAGGROCRAWL, e -> e.setNoAi(true));
        // Water is set at the block position the entity itself reports, so it swims while standing
        // still.
        assertAnimation("animation.them.swim", ModEntities.THEMAGGRO, e -> e.m_9236_().setBlock(e.m_20183_(), BlockState.WATER));
        assertAnimation("animation.them.swim", ModEntities.THEMSNEAKMODE, e -> e.m_9236_().setBlock(e.m_20183_(), BlockState.WATER));
    }
}
