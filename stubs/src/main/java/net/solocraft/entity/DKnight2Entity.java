// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class DKnight2Entity extends net.minecraft.world.entity.LivingEntity {
}
