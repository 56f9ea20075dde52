// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GoblinMageEntity extends net.minecraft.world.entity.LivingEntity {
}
