// Stand-in for the vanilla wolf, a pet outside the sololeveling mobs.
package net.minecraft.world.entity.animal;

public class Wolf extends net.minecraft.world.entity.TamableAnimal {
}
