/*
 * Checks the client overlays drawn by the mod: a daily-quest banner that appears only at a
 * periodic check counted in client ticks that have a local player, and a dark box with a 3 on the
 * reward panel. MC is one shared client, so its local player and tick count carry over between
 * these tests.
 */
package com.dalvilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.solocraft.client.gui.RewardPanelScreen;

class DailyQuestHUDTest {
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * x 147 centres the 22-character text in the 427-wide window: at the font's 6 per character
     * the text is 132 wide, and (427 - 132) / 2 rounds down to 147.
     */
    static final String BANNER = "text ⚠ DAILY QUEST ACTIVE ⚠ 147 34 ff5555 true";

    static void ticks(int count) {
        for (int i = 0; i < count; i++) MC.tick();
    }

    /** Nothing is drawn until the check at the 160th counted tick, then the banner. */
    static void assertBannerAtTheNextCheck() {
        ticks(159);
        assertTrue(MC.render().drawn.isEmpty());
        ticks(1);
        assertEquals(List.of(BANNER), MC.render().drawn);
    }

    @Test
    void bannerShowsAfterTheCheckWhileTheDailyQuestIsActive() {
        Player player = new Player("Local");
        MC.level.add(player);
        MC.f_91074_ = player;
        TestGame.vars(player).ActiveDaily = true;
        assertBannerAtTheNextCheck();

        TestGame.vars(player).ActiveDaily = false;
        // One more full period reaches the next check, which sees the flag off and clears the
        // banner.
        ticks(160);
        assertTrue(MC.render().drawn.isEmpty());

        // Ticks without a local player are not counted.
        MC.f_91074_ = null;
        // Had these 100 ticks counted, the next check would come after 60 more ticks, and the
        // 159-tick wait below would fail.
        ticks(100);
        MC.f_91074_ = player;
        TestGame.vars(player).ActiveDaily = true;
        assertBannerAtTheNextCheck();
    }

    @Test
    void rewardPanelGetsADarkBoxWithA3() {
        // The check below uses containsAll because MC keeps the local player from the other test,
        // whose banner may still be drawn.
        MC.screen = new RewardPanelScreen();
        // The panel's left is 125 and its top 37.
        assertTrue(MC.render().drawn.containsAll(List.of("box 80 92 98 105 ff202020", "text 3 86 94 ffe0e0e0 true")));
        MC.screen = new Screen();
        assertTrue(MC.render().drawn.stream().noneMatch(line -> line.startsWith("box") || line.startsWith("text 3")));
        // Resets the shared client so that later renders draw no screen.
        MC.screen = null;
    }
}
