// Stand-in for the sololeveling mod's game rules.
package net.solocraft.init;

import net.minecraft.world.level.GameRules;

public class SololevelingModGameRules {
    public static final GameRules.Key<Boolean> SOLO_DUNGEON_PROGRESSION_ONLY = new GameRules.Key<>("soloDungeonProgressionOnly", false);
    /** In tenths: 10 is x1.0. */
    public static final GameRules.Key<Integer> SOLO_LEVELING_XP_MULTIPLIER = new GameRules.Key<>("soloLevelingXpMultiplier", 10);
}
