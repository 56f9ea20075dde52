// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class SteelFangWolfEntity extends net.minecraft.world.entity.LivingEntity {
}
