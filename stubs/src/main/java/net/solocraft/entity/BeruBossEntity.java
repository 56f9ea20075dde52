// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class BeruBossEntity extends net.minecraft.world.entity.LivingEntity {
}
