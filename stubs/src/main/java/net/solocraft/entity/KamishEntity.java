// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class KamishEntity extends net.minecraft.world.entity.LivingEntity {
}
