// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class KargalganEntity extends net.minecraft.world.entity.LivingEntity {
}
