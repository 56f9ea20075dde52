// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class FangedKasakaEntity extends net.minecraft.world.entity.LivingEntity {
}
