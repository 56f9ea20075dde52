// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class HighOrcEntity extends net.minecraft.world.entity.LivingEntity {
}
