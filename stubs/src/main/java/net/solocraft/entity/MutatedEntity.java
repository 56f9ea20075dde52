// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class MutatedEntity extends net.minecraft.world.entity.LivingEntity {
}
