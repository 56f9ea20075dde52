/*
 * Checks the XP a flagged player gets for a kill made by the player or by their tamed pet: a
 * per-mob value scaled by the player's multiplier and a game rule, or 1 for an unlisted mob, and
 * nothing extra when the solo-dungeon rule is on. The gain is shown on the action bar and the
 * player's variables are synced once.
 */
package com.meldatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.dalvilio.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.solocraft.entity.GoblinKingEntity;
import net.solocraft.init.SololevelingModGameRules;
import net.solocraft.network.SololevelingModVariables;

class RebalancedXPGainAddonTest {

    static SololevelingModVariables.PlayerVariables hunter(ServerPlayer player) {
        SololevelingModVariables.PlayerVariables vars = TestGame.vars(player);
        // Without the Player flag a kill gives only the 10 XP seen in the last test.
        vars.Player = true;
        return vars;
    }

    static void kill(LivingEntity victim, Entity killer) {
        killer.level.add(victim);
        victim.hurt(new DamageSource(killer), 100);
    }

    @Test
    void goblinKingGivesItsTableXpTimesBothMultipliers() {
        ServerPlayer player = TestGame.join("Hunter");
        SololevelingModVariables.PlayerVariables vars = hunter(player);
        vars.xpmultiplier = 1.5;
        vars.Xp = 100;
        player.level.m_6106_().m_5470_().put(SololevelingModGameRules.SOLO_LEVELING_XP_MULTIPLIER, 20);

        kill(new GoblinKingEntity(), player);
        // The gain is 2299 - 100 = 2199, three times the 733 that the pet test gets with no
        // multiplier set, so the 1.5 multiplier and the rule value 20 together give a factor of 3.
        assertEquals(2299.0, vars.Xp);
        assertEquals(1, vars.syncs);
        assertEquals(List.of("§bGained §f2\u202f199,0§b XP"), player.actionBar);
    }

    @Test
    void tamedPetCreditsItsOwner() {
        ServerPlayer player = TestGame.join("Owner");
        SololevelingModVariables.PlayerVariables vars = hunter(player);
        Wolf pet = new Wolf();
        pet.owner = player;
        player.level.add(pet);

        kill(new GoblinKingEntity(), pet);
        assertEquals(733.0, vars.Xp);
    }

    @Test
    void unlistedMobGivesOneUnlessTheSoloDungeonRuleIsOn() {
        ServerPlayer player = TestGame.join("Farmer");
        SololevelingModVariables.PlayerVariables vars = hunter(player);

        kill(new Wolf(), player);
        assertEquals(1.0, vars.Xp);
        player.level.m_6106_().m_5470_().put(SololevelingModGameRules.SOLO_DUNGEON_PROGRESSION_ONLY, true);
        kill(new Wolf(), player);
        // Only the sololeveling stand-in's own 10 XP for the kill is left.
        assertEquals(11.0, vars.Xp);
        // Only the first kill shows a message; the second kill, made with the rule on, adds
        // nothing to the action bar.
        assertEquals(1, player.actionBar.size());
    }

    @Test
    void playerWithoutThePlayerFlagGetsNothing() {
        ServerPlayer player = TestGame.join("Villager");

        kill(new GoblinKingEntity(), player);
        assertEquals(10.0, TestGame.vars(player).Xp);
        assertTrue(player.actionBar.isEmpty());
    }
}
