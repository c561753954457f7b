/*
 * Tests Them, the standing form: its spawn rule, the spawn egg, how a target changes its speed and
 * sound, when being looked at turns it into ThemAggro, the stare goal, the timing of the stare
 * sound and its fall damage. Each test builds its own TestWorld, so the mod is loaded and no
 * entity or sound leaks between tests. A form change shows up as Them leaving the level and a
 * ThemAggro appearing at its block position.
 */
package net.brarinia.mistmod.entities.them;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.brarinia.mistmod.TestWorld;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;
import org.junit.jupiter.api.Test;

class ThemTest {
    @Test
    void spawnRuleRefusesPositionsAtOrBelowZero() throws Exception {
        TestWorld world = new TestWorld();
        // The boundary is y = 0: at the same x and z, y 0 is refused and y 1 is allowed.
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.THEM.get(), world.level, MobSpawnType.NATURAL, new BlockPos(3, 0, 3), world.level.m_213780_()));
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.THEM.get(), world.level, MobSpawnType.NATURAL, new BlockPos(3, 1, 3), world.level.m_213780_()));
    }

    @Test
    void spawnEggSpawnsThemWhereItIsUsed() throws Exception {
        TestWorld world = new TestWorld();
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("they_watch_from_the_mist", "them_spawn_egg"));
        // getColor reads the egg's tint for layer 0 and for layer 1.
        assertEquals(723723, egg.getColor(0));
        assertEquals(3223857, egg.getColor(1));
        assertEquals(69, egg.getMaxStackSize());

        // Using the egg must spawn exactly one Them on the given block and play the spawn sound
        // once.
        egg.useOn(world.level, new BlockPos(4, 70, -2));
        assertEquals(new BlockPos(4, 70, -2), world.only(Them.class).m_20183_());
        assertEquals(1, Collections.frequency(world.level.sounds, ModSounds.THEM_SPAWN.get()));
    }

    @Test
    void themTargetsAPlayerInRangeWithASpeedThatNeverStacks() throws Exception {
        TestWorld world = new TestWorld();
        Them them = world.spawn(ModEntities.THEM, 0.5, 64, 10.5);
        Player player = world.player(0.5, 64, 0.5);
        assertSame(ModSounds.THEM_IDLE.get(), them.m_7515_());

        // Them is ten blocks away and must pick the player on its own within 300 ticks.
        assertTrue(world.tickUntil(() -> them.m_5448_() == player, 300));
        // Gaining the target sets the speed to 0.15, and setting the same target again must leave
        // it at 0.15 rather than add a second boost.
        assertEquals(0.15, them.m_21051_(Attributes.f_22279_).getValue(), 1e-6);
        them.m_6710_(player);
        assertEquals(0.15, them.m_21051_(Attributes.f_22279_).getValue(), 1e-6);
        assertSame(ModSounds.THEM_SCREAM.get(), them.m_7515_());

        // Clearing the target drops the speed to 0 and puts m_7515_ back to THEM_IDLE.
        them.m_6710_(null);
        assertEquals(0.0, them.m_21051_(Attributes.f_22279_).getValue());
        assertSame(ModSounds.THEM_IDLE.get(), them.m_7515_());
    }

    /** Gives Them the player as target, turns the player and ticks; tells whether Them is still there. */
    private static boolean themStaysWhenLookedAt(double distance, double degreesAside) throws Exception {
        TestWorld world = new TestWorld();
        Them them = world.spawn(ModEntities.THEM, 0.5, 64, 0.5 + distance);
        Player player = world.player(0.5, 64, 0.5);
        them.m_6710_(player);
        TestWorld.stare(player, them, degreesAside);
        // A single tick is enough for the change to happen.
        world.level.tick();
        if (world.level.entities().contains(them)) {
            return true;
        }
        // If Them has left, a ThemAggro must stand at its last block position, so vanishing
        // without a replacement fails.
        assertEquals(them.m_20183_(), world.only(ThemAggro.class).m_20183_());
        return false;
    }

    @Test
    void themTurnsIntoThemAggroWhenItsTargetLooksAtItWithinSixteenBlocks() throws Exception {
        // At 10 blocks, a look 2 degrees aside still counts while 5 degrees aside does not; at 17
        // blocks even a straight look is ignored.
        assertFalse(themStaysWhenLookedAt(10, 0));
        assertFalse(themStaysWhenLookedAt(10, 2));
        assertTrue(themStaysWhenLookedAt(10, 5));
        assertTrue(themStaysWhenLookedAt(10, 90));
        assertTrue(themStaysWhenLookedAt(17, 0));
    }

    @Test
    void aPlayerWhoStaresFirstIsTakenThroughTheStareGoal() throws Exception {
        // Which goal takes the player first is not fixed, so the test retries in up to 50 fresh
        // worlds until the stare goal does.
        for (int tries = 0; tries < 50; tries++) {
            TestWorld world = new TestWorld();
            Them them = world.spawn(ModEntities.THEM, 0.5, 64, 8.5);
            Player player = world.player(0.5, 64, 0.5);
            TestWorld.stare(player, them, 0);
            world.level.tick();
            if (them.hasBeenStaredAt()) {
                // Taken through the stare goal, Them has no target yet, but it still becomes
                // ThemAggro within 10 ticks.
                assertNull(them.m_5448_());
                assertTrue(world.tickUntil(() -> world.only(ThemAggro.class) != null, 10));
                return;
            }
        }
        throw new AssertionError("the stare goal never took the player");
    }

    @Test
    void stareSoundWaitsFourHundredTicksAndFallDamageIsFifteenLess() throws Exception {
        new TestWorld();
        // The stare sound is played on the client, where the synced flag's change is seen.
        Level client = new Level(true) {};
        Them them = ModEntities.THEM.get().create(client);
        // f_19797_ is set by hand to step the value the check reads: from 1000, a try at 1399 is
        // one tick too early, and 1400 is exactly 400 later, so a second sound plays.
        them.f_19797_ = 1000;
        them.playStareSound();
        them.f_19797_ = 1399;
        them.playStareSound();
        assertEquals(1, Collections.frequency(client.sounds, ModSounds.THEM_SPOTTED.get()));
        them.f_19797_ = 1400;
        them.playStareSound();
        assertEquals(2, Collections.frequency(client.sounds, ModSounds.THEM_SPOTTED.get()));

        // The host's fall damage for 20 blocks is 17.
        assertEquals(2, them.m_5639_(20.0F, 1.0F));
    }
}
