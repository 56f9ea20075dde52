package com.nortefen;

import net.minecraft.world.entity.LivingEntity;
import net.solocraft.entity.ManaArrowEntity;
import net.solocraft.network.SololevelingModVariables;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ManaArrowEntity.class)
public class ManaArrowIntScalingMixin {

    @Unique
    private static final double ADDONV2_BASE_DAMAGE = 3.0D;
    @Unique
    private static final double ADDONV2_PER_INT = 0.06D; // bonus damage per INT point

    /**
     * Runs at the end of the constructor that takes the shooter, where the owner is set; without
     * it the damage is left unchanged.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/level/Level;)V", at = @At("TAIL"), remap = false)
    private void addonv2_scaleManaArrowDamage(CallbackInfo ci) {
        ManaArrowEntity arrow = (ManaArrowEntity) (Object) this;
        // No owner or a non-living owner keeps the default damage.
        if (!(arrow.m_19749_() instanceof LivingEntity owner))
            return;

        // Owners without the capability are skipped too.
        owner.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            // Example: 50 Intelligence gives 3 + 50 × 0.06 = 6 damage.
            double damage = ADDONV2_BASE_DAMAGE + (vars.Intelligence * ADDONV2_PER_INT);
            arrow.m_36781_(damage);
        });
    }
}
