/*
 * Adjusts the skill points granted when a player claims a gift, checking each player once per
 * server-side tick end. Two maps keyed by player UUID remember the previous tick's skill points
 * and gift flag. Each tick compares them with the current capability values and then stores the
 * new values for the next tick.
 */
package com.meldatix;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solocraft.network.SololevelingModVariables;

@Mod.EventBusSubscriber(modid = "addonv2", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DailyQuestEdit {

    private static final Map<UUID, Double> LAST_SKILL_POINTS = new ConcurrentHashMap<>();
    private static final Map<UUID, Boolean> LAST_GIFT_STATUS = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;

        UUID playerId = event.player.m_20148_();

        event.player.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            // The first time a player is seen, the defaults are the current values, so the delta
            // is 0 and nothing is adjusted.
            double prevSP = LAST_SKILL_POINTS.getOrDefault(playerId, vars.SkillPoints);
            boolean prevGift = LAST_GIFT_STATUS.getOrDefault(playerId, vars.giftstatus);

            double curSP = vars.SkillPoints;
            boolean curGift = vars.giftstatus;

            double delta = curSP - prevSP;

            // When the gift is claimed and grants 10 skill points, reduce the grant to 3
            if (prevGift && !curGift && Math.abs(delta - 10.0) < 0.0001) {
                vars.SkillPoints = curSP - 7.0;
                vars.syncPlayerVariables(event.player);
            }

            // The value stored is the one after adjustment, so the 7 points taken back don't show
            // up as a delta on the next tick.
            LAST_SKILL_POINTS.put(playerId, vars.SkillPoints);
            LAST_GIFT_STATUS.put(playerId, vars.giftstatus);
        });
    }
}
