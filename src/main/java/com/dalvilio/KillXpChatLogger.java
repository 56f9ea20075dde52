/*
 * Tells a player in chat how much sololeveling Xp a kill gave them. The same LivingDeathEvent is
 * handled twice: at HIGHEST priority the killer's Xp is stored in XP_BEFORE under their UUID. At
 * LOWEST priority that entry is removed and compared with the current Xp, so the difference covers
 * Xp changes made by listeners that ran in between. Both handlers find the killer through
 * resolveKillerPlayer.
 */
package com.dalvilio;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.solocraft.network.SololevelingModVariables;

@Mod.EventBusSubscriber(modid = AddonV2.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KillXpChatLogger {

    /**
     * Holds at most one pending value per killer; a later snapshot replaces it. An entry whose
     * LOWEST handler never runs, as when the event is cancelled in between, stays until replaced.
     */
    private static final Map<UUID, Double> XP_BEFORE = new ConcurrentHashMap<>();

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onDeathPre(LivingDeathEvent event) {
        Entity attacker = event.getSource().m_7639_();
        Player killer = resolveKillerPlayer(attacker);
        if (killer == null) return;

        killer.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
              .ifPresent(v -> {
                  XP_BEFORE.put(killer.m_20148_(), v.Xp);
              });
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDeathPost(LivingDeathEvent event) {
        Entity victim = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        Player killer = resolveKillerPlayer(attacker);
        if (killer == null) return;

        Double before = XP_BEFORE.remove(killer.m_20148_());
        // Null means no snapshot was taken for this killer, for example because the capability was
        // absent in onDeathPre.
        if (before == null) return;

        killer.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
              .ifPresent(v -> {
                  double after = v.Xp;
                  double gained = after - before;

                  // only print if there's a meaningful change
                  if (Math.abs(gained) < 0.0001) return;

                  ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(victim.m_6095_());
                  String ent = (id != null) ? id.toString() : victim.getClass().getName();

                  // French locale formatting: a gain of 1234.56 prints as +1 234,6, with a
                  // space-like grouping separator and a comma decimal.
                  String gainedStr = String.format(Locale.FRANCE, "%+,.1f", gained);
                  String totalStr  = String.format(Locale.FRANCE, "%,.1f", after);

killer.m_5661_(
    Component.m_237113_("§7[§bXP§7] §f" + ent + " §a" + gainedStr + " §7(total=" + totalStr + ")"), 
    false
);

                  
              });
    }

    private static Player resolveKillerPlayer(Entity attacker) {
        if (attacker instanceof Player p) return p;
        // A TamableAnimal counts only when m_21824_ is true and m_269323_ returns a Player; that
        // player is credited with the kill.
        if (attacker instanceof TamableAnimal t && t.m_21824_() && t.m_269323_() instanceof Player p2) return p2;
        return null;
    }
}
