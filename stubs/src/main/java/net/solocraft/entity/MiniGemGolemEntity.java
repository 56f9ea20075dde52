// Stand-in for a sololeveling mob.
package net.solocraft.entity;

public class MiniGemGolemEntity extends net.minecraft.world.entity.LivingEntity {
}
