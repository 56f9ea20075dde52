// Stand-in for an arrow: its base damage and its owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
    public double baseDamage = 2.0;
    public Entity owner;

    public AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        this.level = level;
    }

    /** An arrow shot by its owner. */
    public AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
        // The type is ignored here, and Minecraft also starts the arrow at its shooter.
        this(type, level);
        this.owner = owner;
    }

    public void m_36781_(double damage) {
        baseDamage = damage;
    }

    public Entity m_19749_() {
        return owner;
    }
}
