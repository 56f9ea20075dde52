// Stand-in for the sololeveling mod's level-up procedure.
package net.solocraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.solocraft.network.SololevelingModVariables;

public class LevelUpProcedure {

    /** Levels the player up once its XP reaches level × 16 + 8; the rest of the XP is kept. */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        entity.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            int needed = (int) vars.Level * 16 + 8;
            if (vars.Xp < needed) return;
            vars.Xp -= needed;
            vars.Level += 1;
            vars.syncPlayerVariables(entity);
            if (world instanceof Level level) level.sounds.add("sololeveling:level_up " + x + " " + y + " " + z);
        });
    }
}
