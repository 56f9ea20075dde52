// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GoblinKingEntity extends net.minecraft.world.entity.LivingEntity {
}
