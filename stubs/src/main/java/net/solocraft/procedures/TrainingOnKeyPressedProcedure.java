// Stand-in for the sololeveling mod's training key: it starts the daily training.
package net.solocraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.solocraft.network.SololevelingModVariables;

public class TrainingOnKeyPressedProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        entity.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            vars.isdailytraining = true;
            vars.syncPlayerVariables(entity);
        });
    }
}
