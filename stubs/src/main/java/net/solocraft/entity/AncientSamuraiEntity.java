// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class AncientSamuraiEntity extends net.minecraft.world.entity.LivingEntity {
}
