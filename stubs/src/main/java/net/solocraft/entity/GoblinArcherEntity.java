// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GoblinArcherEntity extends net.minecraft.world.entity.LivingEntity {
}
