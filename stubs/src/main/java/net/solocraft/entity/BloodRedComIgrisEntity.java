// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class BloodRedComIgrisEntity extends net.minecraft.world.entity.LivingEntity {
}
