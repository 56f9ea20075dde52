// Stand-in for a damage source: the entity that caused it (for an arrow, its shooter).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity cause) {

    public Entity m_7639_() {
        return cause;
    }
}
