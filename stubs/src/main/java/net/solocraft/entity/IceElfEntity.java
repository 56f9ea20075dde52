// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class IceElfEntity extends net.minecraft.world.entity.LivingEntity {
}
