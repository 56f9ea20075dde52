/*
 * Replaces the XP a player gets from a kill with a fixed amount chosen by the victim's class. A
 * HIGHEST-priority death handler saves the receiving player's Xp in XP_BEFORE. A LOWEST-priority
 * handler later removes that value and sets Xp to it plus the computed reward, so anything other
 * handlers added in between is overwritten. Kills by a pet owned by a player are credited to the
 * owner through resolveXpReceiver. The server side then sends the player the amount gained.
 */
package com.meldatix;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solocraft.entity.AncientGolemEntity;
import net.solocraft.entity.AncientSamuraiEntity;
import net.solocraft.entity.BarukaEntity;
import net.solocraft.entity.BeruBossEntity;
import net.solocraft.entity.BloodRedComIgrisEntity;
import net.solocraft.entity.CentipedeEntity;
import net.solocraft.entity.DKnight1Entity;
import net.solocraft.entity.DKnight2Entity;
import net.solocraft.entity.DKnight3Entity;
import net.solocraft.entity.FangedKasakaEntity;
import net.solocraft.entity.FuturisticGolemEntity;
import net.solocraft.entity.GemGolemEntity;
import net.solocraft.entity.GoblinArcherEntity;
import net.solocraft.entity.GoblinClubEntity;
import net.solocraft.entity.GoblinKingEntity;
import net.solocraft.entity.GoblinMageEntity;
import net.solocraft.entity.GreenOrcEntity;
import net.solocraft.entity.HighOrcEntity;
import net.solocraft.entity.IceElfEntity;
import net.solocraft.entity.KamishEntity;
import net.solocraft.entity.KargalganEntity;
import net.solocraft.entity.MiniGemGolemEntity;
import net.solocraft.entity.MutatedEntity;
import net.solocraft.entity.OrcEntity;
import net.solocraft.entity.PolarBearEntity;
import net.solocraft.entity.RedAntsEntity;
import net.solocraft.entity.SpiderBossEntity;
import net.solocraft.entity.SteelFangWolfEntity;
import net.solocraft.entity.StoneGolemEntity;
import net.solocraft.init.SololevelingModGameRules;
import net.solocraft.network.SololevelingModVariables;

@Mod.EventBusSubscriber(modid = "addonv2", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RebalancedXPGainAddon {

    // Logic for XP
    private static final Map<Class<? extends Entity>, Integer> XP_REWARDS = new HashMap<>();
    static {
        // Lookups use victim.getClass(), so only the exact listed classes match. A subclass of a
        // listed entity counts as unlisted.
        XP_REWARDS.put(GoblinArcherEntity.class, 10);
        XP_REWARDS.put(GoblinMageEntity.class, 10);
        XP_REWARDS.put(GoblinClubEntity.class, 10);
        XP_REWARDS.put(SteelFangWolfEntity.class, 15);
        XP_REWARDS.put(OrcEntity.class, 18);
        XP_REWARDS.put(StoneGolemEntity.class, 15);

        XP_REWARDS.put(PolarBearEntity.class, 60);
        XP_REWARDS.put(IceElfEntity.class, 100);
        XP_REWARDS.put(MiniGemGolemEntity.class, 60);
        XP_REWARDS.put(MutatedEntity.class, 60);

        XP_REWARDS.put(CentipedeEntity.class, 77);
        XP_REWARDS.put(GreenOrcEntity.class, 25);
        XP_REWARDS.put(HighOrcEntity.class, 50);
        XP_REWARDS.put(RedAntsEntity.class, 15);
        XP_REWARDS.put(DKnight1Entity.class, 25);
        XP_REWARDS.put(DKnight2Entity.class, 35);
        XP_REWARDS.put(DKnight3Entity.class, 45);

        XP_REWARDS.put(AncientSamuraiEntity.class, 600);

        XP_REWARDS.put(GoblinKingEntity.class, 733);
        XP_REWARDS.put(FangedKasakaEntity.class, 867);
        XP_REWARDS.put(SpiderBossEntity.class, 967);
        XP_REWARDS.put(AncientGolemEntity.class, 1200);
        XP_REWARDS.put(FuturisticGolemEntity.class, 1500);
        XP_REWARDS.put(GemGolemEntity.class, 1733);

        XP_REWARDS.put(BloodRedComIgrisEntity.class, 4000);
        XP_REWARDS.put(KargalganEntity.class, 5333);
        XP_REWARDS.put(BarukaEntity.class, 6667);
        XP_REWARDS.put(BeruBossEntity.class, 9333);
        XP_REWARDS.put(KamishEntity.class, 12000);
    }

    // XP each player had before other death handlers ran
    private static final Map<UUID, Double> XP_BEFORE = new ConcurrentHashMap<>();

    /**
     * HIGHEST priority makes this snapshot run before handlers registered at lower priorities can
     * change Xp.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onDeathPre(LivingDeathEvent event) {
        if (event == null || event.getEntity() == null) return;

        Entity source = event.getSource().m_7639_();
        // A death with no responsible entity records nothing, so the post handler later finds no
        // snapshot and gives no XP.
        if (source == null) return;

        Entity xpReceiver = resolveXpReceiver(source);
        // resolveXpReceiver returns non-player sources unchanged, so only players and player-owned
        // pets get past this check.
        if (!(xpReceiver instanceof Player)) return;

        xpReceiver.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            // The snapshot is keyed by the receiver's UUID, so a newer death by the same player
            // overwrites an older snapshot that was not used.
            XP_BEFORE.put(xpReceiver.m_20148_(), vars.Xp);
        });
    }

    /**
     * LOWEST priority runs this after the other handlers, so the XP they granted can be replaced.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDeathPost(LivingDeathEvent event) {
        if (event == null || event.getEntity() == null) return;

        Level level = event.getEntity().m_9236_();
        Entity victim = event.getEntity();

        Entity source = event.getSource().m_7639_();
        if (source == null) return;

        Entity xpReceiver = resolveXpReceiver(source);
        if (!(xpReceiver instanceof Player)) return;

        // If the capability is missing, a fresh PlayerVariables instance is used so that the flag
        // check below still has an object to read.
        SololevelingModVariables.PlayerVariables playerVars = xpReceiver
                .getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SololevelingModVariables.PlayerVariables());

        if (!playerVars.Player) return;

        boolean isListed = XP_REWARDS.containsKey(victim.getClass());
        boolean soloDungeonOnly = level.m_6106_().m_5470_()
                .m_46207_(SololevelingModGameRules.SOLO_DUNGEON_PROGRESSION_ONLY);

        // With this game rule on, unlisted victims give nothing. The return happens before the
        // snapshot is removed.
        if (soloDungeonOnly && !isListed) return;

        // remove() reads and clears the snapshot in one step. A null result means the pre handler
        // saved nothing for this player.
        Double before = XP_BEFORE.remove(xpReceiver.m_20148_());
        if (before == null) return;

        // Victims not in the table are worth a base of 1.
        int baseXP = isListed ? XP_REWARDS.get(victim.getClass()) : 1;

        int xpMultiplier = level.m_6106_().m_5470_()
                .m_46215_(SololevelingModGameRules.SOLO_LEVELING_XP_MULTIPLIER);

        // The game-rule multiplier is in tenths. Example: rule 10 gives a factor of 1.0, so with
        // xpmultiplier 1.5 and an OrcEntity (18) the total is 27.0, and a snapshot of 100 becomes
        // 127.
        double totalXP = playerVars.xpmultiplier * (xpMultiplier / 10.0) * baseXP;
        double newXP = before + totalXP;

        // Xp is set to an absolute value here, not increased, which is what discards XP granted
        // between the two handlers.
        xpReceiver.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            vars.Xp = newXP;
            vars.syncPlayerVariables(xpReceiver);
        });

        // The message is only sent on the server side.
        if (xpReceiver.m_9236_().m_5776_()) return;

        // The French locale gives a comma as the decimal mark and a space-style group separator,
        // so 27.0 is shown as "27,0".
        String formattedXP = String.format(Locale.FRANCE, "%,.1f", totalXP);
        ((Player) xpReceiver).m_5661_(
                Component.m_237113_("§bGained §f" + formattedXP + "§b XP"),
                true
        );
    }

    /**
     * Returns a player source as is. Returns a pet's owner when the pet passes the check below and
     * that owner is a Player. Otherwise returns the source unchanged, and callers then reject it.
     */
    private static Entity resolveXpReceiver(Entity sourceEntity) {
        if (sourceEntity instanceof Player) {
            return sourceEntity;
        } else if (sourceEntity instanceof TamableAnimal tamable) {
            if (tamable.m_21824_()) {
                // The owner is used only if it is a Player; any other owner falls through to
                // return the animal itself.
                LivingEntity owner = tamable.m_269323_();
                if (owner instanceof Player) {
                    return owner;
                }
            }
        }
        return sourceEntity;
    }
}
