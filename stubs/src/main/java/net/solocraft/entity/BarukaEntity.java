// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class BarukaEntity extends net.minecraft.world.entity.LivingEntity {
}
