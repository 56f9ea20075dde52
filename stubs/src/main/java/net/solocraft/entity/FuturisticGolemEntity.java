// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class FuturisticGolemEntity extends net.minecraft.world.entity.LivingEntity {
}
