// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class GemGolemEntity extends net.minecraft.world.entity.LivingEntity {
}
