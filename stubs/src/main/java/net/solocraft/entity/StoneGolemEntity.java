// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class StoneGolemEntity extends net.minecraft.world.entity.LivingEntity {
}
