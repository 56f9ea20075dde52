package com.meldatix;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.solocraft.network.SololevelingModVariables;

@Mod.EventBusSubscriber
public class PlayerRankHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only at tick end and on the server side.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        // Check every 40 ticks (2 seconds)
        if (event.player.f_19797_ % 40 == 0 && ModList.get().isLoaded("sololeveling")) {
            event.player.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                // If their level is 1 or 0, but their rank is above E, reset the rank to E
                if (vars.Level <= 1 && vars.HunterRank > 1) {
                    vars.HunterRank = 1.0;
                    vars.ranking = "E";
                    vars.syncPlayerVariables(event.player);
                }
            });
        }
    }
}
