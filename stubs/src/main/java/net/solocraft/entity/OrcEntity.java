// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class OrcEntity extends net.minecraft.world.entity.LivingEntity {
}
