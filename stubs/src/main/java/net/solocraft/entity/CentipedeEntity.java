// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class CentipedeEntity extends net.minecraft.world.entity.LivingEntity {
}
