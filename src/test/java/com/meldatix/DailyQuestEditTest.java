/*
 * Checks that the first skill-point jump after the gift is claimed is cut to three, while later
 * jumps are left alone.
 */
package com.meldatix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.dalvilio.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.solocraft.network.SololevelingModVariables;

class DailyQuestEditTest {

    @Test
    void claimedGiftOfTenSkillPointsGivesThree() {
        ServerPlayer player = TestGame.join("Daily");
        SololevelingModVariables.PlayerVariables vars = TestGame.vars(player);
        vars.giftstatus = true;
        vars.SkillPoints = 5;
        player.level.tick();

        vars.giftstatus = false;
        vars.SkillPoints += 10;
        player.level.tick();
        // 5 + 10 = 15 is cut to 5 + 3 = 8 once giftstatus is false; the next +10 goes through
        // untouched and gives 18.
        assertEquals(8.0, vars.SkillPoints);

        vars.SkillPoints += 10;
        player.level.tick();
        assertEquals(18.0, vars.SkillPoints);
    }
}
