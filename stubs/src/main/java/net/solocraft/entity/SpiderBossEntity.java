// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class SpiderBossEntity extends net.minecraft.world.entity.LivingEntity {
}
