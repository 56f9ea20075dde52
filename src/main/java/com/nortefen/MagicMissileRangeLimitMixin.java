package com.nortefen;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin "pseudo" pour patcher la portée du Magic Missile (mod tiers).
 *
 * Objectif : que le projectile ne puisse pas dépasser 12 blocs de distance du point de départ.
 * - On ne remplace pas la logique d'impact/tick : on ajoute juste une contrainte en début de tick.
 */
@Pseudo
@Mixin(targets = "net.mcreator.staffs_of_homing_magic.entity.MagicMissileEntity")
public class MagicMissileRangeLimitMixin {

	/**
	 * Keys in the entity's persistent data; the start survives save and reload, so range is
	 * measured from the first spawn.
	 */
	private static final String ADDONV2_HAS_START = "addonv2_mm_has_start";
	private static final String ADDONV2_SX = "addonv2_mm_sx";
	private static final String ADDONV2_SY = "addonv2_mm_sy";
	private static final String ADDONV2_SZ = "addonv2_mm_sz";

	private static final double MAX_RANGE = 12.0D;
	private static final double MAX_RANGE_SQ = MAX_RANGE * MAX_RANGE;

	/**
	 * Runs before the entity's own tick each tick, so a removed missile skips no logic that
	 * already ran.
	 */
	@Inject(method = "m_8119_()V", at = @At("HEAD"), remap = false)
	private void addonv2_limitRange(CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		Level level = self.m_9236_();
		// Server side only; the client copy never records a start or removes itself.
		if (level.m_5776_())
			return;

		CompoundTag tag = self.getPersistentData();
		// Absent flag reads as false, so the first server tick records the start and does no range
		// check.
		if (!tag.m_128471_(ADDONV2_HAS_START)) {
			// First tick: store spawn position
			tag.m_128379_(ADDONV2_HAS_START, true);
			tag.m_128347_(ADDONV2_SX, self.m_20185_());
			tag.m_128347_(ADDONV2_SY, self.m_20186_());
			tag.m_128347_(ADDONV2_SZ, self.m_20189_());
			return;
		}

		double sx = tag.m_128459_(ADDONV2_SX);
		double sy = tag.m_128459_(ADDONV2_SY);
		double sz = tag.m_128459_(ADDONV2_SZ);

		double dx = self.m_20185_() - sx;
		double dy = self.m_20186_() - sy;
		double dz = self.m_20189_() - sz;
		// Squared distance avoids a square root; compared with 144, so 12 blocks exactly is still
		// allowed.
		double distSq = dx * dx + dy * dy + dz * dz;
		if (distSq > MAX_RANGE_SQ) {
			// Removes the missile without any impact handling once it is past 12 blocks from its
			// start.
			self.m_146870_();
		}
	}
}
