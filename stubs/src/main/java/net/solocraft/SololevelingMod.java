// Stand-in for the sololeveling mod: its items, mobs, player variables and its own kill XP.
package net.solocraft;

import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.solocraft.entity.*;
import net.solocraft.network.SololevelingModVariables;

@Mod("sololeveling")
@Mod.EventBusSubscriber
public class SololevelingMod {

    public SololevelingMod() {
        for (String item : List.of("assasin_starterpack", "assassin_starterpack", "fighter_starterpack", "tanker_starterpack",
                "mage_starterpack", "healer_starterpack", "ranger_starterpack", "dagger_karambit_e", "e_tier_sword", "spirit_bow")) {
            ForgeRegistries.ITEMS.register(new ResourceLocation("sololeveling", item), new Item());
        }
        // Each mob under its class name in snake case: GoblinKingEntity is sololeveling:goblin_king.
        for (Class<? extends Entity> mob : List.of(AncientGolemEntity.class, AncientSamuraiEntity.class, BarukaEntity.class,
                BeruBossEntity.class, BloodRedComIgrisEntity.class, CentipedeEntity.class, DKnight1Entity.class,
                DKnight2Entity.class, DKnight3Entity.class, FangedKasakaEntity.class, FuturisticGolemEntity.class,
                GemGolemEntity.class, GoblinArcherEntity.class, GoblinClubEntity.class, GoblinKingEntity.class,
                GoblinMageEntity.class, GreenOrcEntity.class, HighOrcEntity.class, IceElfEntity.class, KamishEntity.class,
                KargalganEntity.class, ManaArrowEntity.class, MiniGemGolemEntity.class, MutatedEntity.class, OrcEntity.class,
                PolarBearEntity.class, RedAntsEntity.class, SpiderBossEntity.class, SteelFangWolfEntity.class,
                StoneGolemEntity.class)) {
            String name = mob.getSimpleName().replace("Entity", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2");
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("sololeveling", name.toLowerCase(Locale.ROOT)), new EntityType<>(mob));
        }
    }

    /** Each player that joins a level gets its variables. */
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Fresh variables replace any earlier ones on every join; Forge attaches capabilities
            // through AttachCapabilitiesEvent when the entity is created.
            player.capabilities.put(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, new SololevelingModVariables.PlayerVariables());
        }
    }

    /** A player's kill gives 10 XP. */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            player.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> vars.Xp += 10);
        }
    }
}
