/*
 * Checks four altered behaviours of the classes it calls: the XP a level-up needs, the training
 * key clearing a flag only on the server, mana arrow damage taken from the owner's Intelligence,
 * and the magic missile's range limit.
 */
package com.nortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dalvilio.TestGame;

import net.mcreator.staffs_of_homing_magic.entity.MagicMissileEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solocraft.entity.ManaArrowEntity;
import net.solocraft.network.SololevelingModVariables;
import net.solocraft.procedures.LevelUpProcedure;
import net.solocraft.procedures.TrainingOnKeyPressedProcedure;

class MixinsTest {

    @Test
    void levelUpNeedsLevelTimes45Plus15() {
        ServerPlayer player = TestGame.join("Climber");
        SololevelingModVariables.PlayerVariables vars = TestGame.vars(player);
        vars.Level = 3;
        // At Level 3 the need is 3 × 45 + 15 = 150, so 149 is one short and 150 is enough.
        vars.Xp = 149;
        LevelUpProcedure.execute(player.level, 0, 0, 0, player);
        assertEquals(3.0, vars.Level);
        vars.Xp = 150;
        LevelUpProcedure.execute(player.level, 0, 0, 0, player);
        assertEquals(4.0, vars.Level);
    }

    @Test
    void trainingKeyClearsTheFlagOnTheServerOnly() {
        ServerPlayer player = TestGame.join("Trainee");
        Player client = new Player("Trainee");
        Minecraft.m_91087_().level.add(client);
        // The same call is made for a server player and for a plain client player; only the server
        // player's flag is cleared.
        TrainingOnKeyPressedProcedure.execute(player.level, player);
        TrainingOnKeyPressedProcedure.execute(client.level, client);
        assertFalse(TestGame.vars(player).isdailytraining);
        assertEquals(2, TestGame.vars(player).syncs);
        assertTrue(TestGame.vars(client).isdailytraining);
    }

    @Test
    void manaArrowDamageScalesWithTheOwnersIntelligence() {
        ServerPlayer player = TestGame.join("Archer");
        TestGame.vars(player).Intelligence = 50;
        assertEquals(6.0, new ManaArrowEntity(null, player, player.level).baseDamage, 1e-9);
        // With no owner the arrow keeps a base damage of 2.0; with an owner at Intelligence 50 it
        // gets 6.0.
        assertEquals(2.0, new ManaArrowEntity(null, player.level).baseDamage);
    }

    @Test
    void magicMissileIsRemovedPastTwelveBlocks() {
        Level level = TestGame.join("Mage").level;
        MagicMissileEntity missile = new MagicMissileEntity();
        missile.dx = 1;
        level.add(missile);
        // Starting at x 0 and moving 1 a tick, the missile sits at 13 after 13 ticks, past 12
        // blocks, yet is still in the level; it is removed on the 14th tick, one tick after it
        // passed 12.
        for (int tick = 0; tick < 13; tick++) level.tick();
        assertEquals(13.0, missile.x);
        assertTrue(level.entities.contains(missile));
        level.tick();
        assertFalse(level.entities.contains(missile));
        // By then the persistent data holds addonv2_mm_has_start as true.
        assertTrue(missile.getPersistentData().m_128471_("addonv2_mm_has_start"));
    }
}
