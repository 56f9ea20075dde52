// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class DKnight1Entity extends net.minecraft.world.entity.LivingEntity {
}
