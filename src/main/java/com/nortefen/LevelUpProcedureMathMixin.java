/*
 * Rewrites integer literals inside LevelUpProcedure's level-up lambda when the class loads: each
 * literal 16 in it becomes 45, and each literal 8 becomes 15.
 */
package com.nortefen;

import net.solocraft.procedures.LevelUpProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Modifies two integer constants used in LevelUpProcedure's level-up lambda:
 * - 16 -> 45
 * - 8  -> 15
 */
@Mixin(LevelUpProcedure.class)
public class LevelUpProcedureMathMixin {

    /**
     * No ordinal is given, so every 16 in that lambda is replaced, not just the first.
     */
    @ModifyConstant(
            method = "lambda$execute$0(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/level/LevelAccessor;DDDLnet/solocraft/network/SololevelingModVariables$PlayerVariables;)V",
            constant = @Constant(intValue = 16),
            remap = false
    )
    private static int addonv2_levelup_mul(int original) {
        // The original value is ignored, so the result is always 45.
        return 45;
    }

    @ModifyConstant(
            method = "lambda$execute$0(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/level/LevelAccessor;DDDLnet/solocraft/network/SololevelingModVariables$PlayerVariables;)V",
            constant = @Constant(intValue = 8),
            remap = false
    )
    private static int addonv2_levelup_add(int original) {
        // Likewise returns 15 whatever value was passed in.
        return 15;
    }
}
