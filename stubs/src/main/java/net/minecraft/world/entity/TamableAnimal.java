// Stand-in for an animal that a player can tame.
package net.minecraft.world.entity;

public class TamableAnimal extends LivingEntity {
    public LivingEntity owner;

    public boolean m_21824_() {
        // Tame whenever an owner is set, whereas Minecraft keeps a separate tame flag.
        return owner != null;
    }

    public LivingEntity m_269323_() {
        return owner;
    }
}
