// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class PolarBearEntity extends net.minecraft.world.entity.LivingEntity {
}
