// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class RedAntsEntity extends net.minecraft.world.entity.LivingEntity {
}
