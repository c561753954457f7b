/*
 * Drives the forms through a ticking TestWorld and checks how they fight and turn into one
 * another: the melee reach and damage of the three aggressive forms, the shield cooldown ThemAggro
 * causes, the outcomes of looking at the stalking form, and the sneaking form turning into
 * ThemAggro once a player is near. A form change shows up as the old entity leaving the level and
 * a new one of another class standing on its block, which TestWorld.only finds.
 */
package net.brarinia.mistmod.entities.them;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import net.brarinia.mistmod.TestWorld;
import net.brarinia.mistmod.entities.ModEntities;
import org.junit.jupiter.api.Test;

class ThemFormsTest {
    @Test
    void aggressiveFormsHitAPlayerWithinTheirReachAndNotBeyond() throws Exception {
        List<RegistryObject<? extends EntityType<? extends Mob>>> forms = List.of(ModEntities.THEMAGGRO, ModEntities.THEMAGGROCROUCH, ModEntities.THEMAGGROCRAWL);
        for (RegistryObject<? extends EntityType<? extends Mob>> form : forms) {
            // Reach is 0.6 * 0.6 + 0.6 = 0.96, squared distance.
            for (double distance : new double[] {0.97, 1.0}) {
                // A fresh world for each case, so neither health nor target carries over.
                TestWorld world = new TestWorld();
                Mob mob = form.get().create(world.level);
                mob.m_20343_(0.5, 64, 0.5 + distance);
                world.level.m_7967_(mob);
                Player player = world.player(0.5, 64, 0.5);
                // Ticks until the player's health drops below its starting 20, or until 200 ticks
                // have passed.
                boolean hit = world.tickUntil(() -> player.getHealth() < 20.0F, 200);
                // The mob targets the player in both cases, so a miss comes from reach and not
                // from a missing target.
                assertEquals(player, mob.m_5448_(), form.getId().toString());
                assertEquals(distance < 0.98, hit, form.getId() + " at " + distance);
                // One hit takes health from 20 to 8, and tickUntil stops at the first drop, so no
                // second hit lands.
                assertEquals(distance < 0.98 ? 8.0F : 20.0F, player.getHealth(), form.getId().toString());
            }
        }
    }

    @Test
    void aShieldThatBlocksThemAggroGoesOnCooldownForThreeHundredTicks() throws Exception {
        TestWorld world = new TestWorld();
        Player player = world.player(0.5, 64, 0.5);
        // The attacker starts half a block away along z, inside reach.
        ThemAggro aggro = world.spawn(ModEntities.THEMAGGRO, 0.5, 64, 1.0);
        player.raiseShield();
        assertTrue(world.tickUntil(() -> !player.m_21254_(), 200));
        assertEquals(20.0F, player.getHealth());
        aggro.m_146870_();
        // The loop runs 299 ticks and then one more, which pins the cooldown to exactly 300 ticks:
        // still on after 299, off after 300.
        for (int i = 0; i < 299; i++) {
            world.level.tick();
        }
        assertTrue(player.m_36335_().isOnCooldown(Items.f_42740_));
        world.level.tick();
        assertFalse(player.m_36335_().isOnCooldown(Items.f_42740_));
    }

    @Test
    void themStalkModeLookedAtVanishesFreezesOrTurnsIntoThemOrThemSneakMode() throws Exception {
        Set<String> outcomes = new HashSet<>();
        // The outcome is random, so the test repeats in fresh worlds, up to 300 times, until all
        // five kinds are seen; only four are required, because doing nothing may never come up.
        for (int tries = 0; tries < 300 && outcomes.size() < 5; tries++) {
            TestWorld world = new TestWorld();
            ThemStalkMode stalker = world.spawn(ModEntities.THEMSTALKMODE, 0.5, 64, 6.5);
            Player player = world.player(0.5, 64, 0.5);
            stalker.m_6710_(player);
            TestWorld.stare(player, stalker, 0);
            // scared is reset before the tick because it is static and an earlier try's value
            // would otherwise be read as this one's.
            ThemStalkMode.scared = false;
            world.level.tick();
            Them them = world.only(Them.class);
            ThemSneakMode sneak = world.only(ThemSneakMode.class);
            // A stalker still in the level either froze or did nothing, and the static flag set
            // during the tick tells which.
            if (world.level.entities().contains(stalker)) {
                outcomes.add(ThemStalkMode.scared ? "scared" : "nothing");
            } else if (them != null) {
                assertEquals(stalker.m_20183_(), them.m_20183_());
                outcomes.add("them");
            } else if (sneak != null) {
                assertEquals(stalker.m_20183_(), sneak.m_20183_());
                outcomes.add("sneak");
            } else {
                // Gone means the stalker vanished and left only the player.
                assertEquals(List.of(player), world.level.entities());
                outcomes.add("gone");
            }
        }
        assertTrue(outcomes.containsAll(Set.of("gone", "scared", "them", "sneak")), outcomes.toString());
    }

    @Test
    void themSneakModeBecomesThemAggroOnceItTargetsAPlayer() throws Exception {
        TestWorld world = new TestWorld();
        ThemSneakMode sneak = world.spawn(ModEntities.THEMSNEAKMODE, 3.5, 64, 3.5);
        // For twenty ticks there is no player in the world, and the sneaking form must not change
        // on its own.
        for (int i = 0; i < 20; i++) {
            world.level.tick();
        }
        assertTrue(world.level.entities().contains(sneak));
        world.player(0.5, 64, 0.5);
        assertTrue(world.tickUntil(() -> !world.level.entities().contains(sneak), 200));
        // The replacement stands where the sneaking form stood.
        assertEquals(sneak.m_20183_(), world.only(ThemAggro.class).m_20183_());
    }
}
