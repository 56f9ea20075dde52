// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class AncientGolemEntity extends net.minecraft.world.entity.LivingEntity {
}
