// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GoblinClubEntity extends net.minecraft.world.entity.LivingEntity {
}
