// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GreenOrcEntity extends net.minecraft.world.entity.LivingEntity {
}
