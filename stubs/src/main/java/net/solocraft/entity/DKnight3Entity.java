// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class DKnight3Entity extends net.minecraft.world.entity.LivingEntity {
}
