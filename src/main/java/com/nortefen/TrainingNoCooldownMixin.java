package com.nortefen;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.solocraft.network.SololevelingModVariables;
import net.solocraft.procedures.TrainingOnKeyPressedProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Après l'appui sur la touche d'entraînement, remet à zéro le drapeau d'entraînement journalier côté serveur.
 */
@Mixin(TrainingOnKeyPressedProcedure.class)
public class TrainingNoCooldownMixin {

    /**
     * Runs after the procedure's own body, so the flag it sets is cleared again on the same call.
     */
    @Inject(method = "execute(Lnet/minecraft/world/level/LevelAccessor;Lnet/minecraft/world/entity/Entity;)V", at = @At("TAIL"), remap = false)
    private static void afterTrainingKey(LevelAccessor world, Entity entity, CallbackInfo ci) {
        if (entity == null)
            return;

        // Only the server clears and syncs; a client call would change a local copy only.
        if (world == null || world.m_5776_()) { // no world or client
            return;
        }

        // Clear the daily training flag and sync it to the player.
        entity.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(vars -> {
                    // Skipping when already false avoids a sync packet on every key press.
                    if (vars.isdailytraining) {

                        vars.isdailytraining = false;
                        // The client keeps the old flag until this sync is sent.
                        vars.syncPlayerVariables(entity);

                    }
                });
    }
}
