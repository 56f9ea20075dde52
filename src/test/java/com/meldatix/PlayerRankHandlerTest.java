/*
 * Checks that on the fortieth level tick a player with rank 3 and "C" whose Level is left unset is
 * put back to rank E, while a player at Level 2 keeps rank 3.
 */
package com.meldatix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.dalvilio.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.solocraft.network.SololevelingModVariables;

class PlayerRankHandlerTest {

    @Test
    void levelOnePlayerIsPutBackToRankEAtTheFortiethTick() {
        ServerPlayer low = TestGame.join("Low");
        ServerPlayer high = TestGame.join("High");
        SololevelingModVariables.PlayerVariables lowVars = TestGame.vars(low);
        SololevelingModVariables.PlayerVariables highVars = TestGame.vars(high);
        lowVars.HunterRank = highVars.HunterRank = 3;
        lowVars.ranking = highVars.ranking = "C";
        highVars.Level = 2;

        // Each join creates its own server, so the two players tick separate levels, 39 times here
        // and once more below.
        for (int tick = 1; tick < 40; tick++) {
            low.level.tick();
            high.level.tick();
        }
        assertEquals(3.0, lowVars.HunterRank);
        low.level.tick();
        high.level.tick();
        assertEquals(1.0, lowVars.HunterRank);
        assertEquals("E", lowVars.ranking);
        assertEquals(3.0, highVars.HunterRank);
    }
}
