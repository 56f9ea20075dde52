/*
 * Checks the chat line sent to a player who kills a mob: it names the mob's id, the XP gained and
 * the new total.
 */
package com.dalvilio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.solocraft.entity.GoblinKingEntity;

class KillXpChatLoggerTest {

    @Test
    void killLineNamesTheMobWithTheXpGainedAndTheTotal() {
        ServerPlayer player = TestGame.join("Hunter");
        TestGame.vars(player).Xp = 1234.5;
        GoblinKingEntity king = new GoblinKingEntity();
        player.level.add(king);

        king.hurt(new DamageSource(player), 50);
        // 1234.5 + 10 = 1244.5; both numbers keep one decimal with a comma, and thousands are
        // grouped with a narrow no-break space.
        assertEquals(List.of("§7[§bXP§7] §fsololeveling:goblin_king §a+10,0 §7(total=1\u202f244,5)"), player.chat);
    }
}
