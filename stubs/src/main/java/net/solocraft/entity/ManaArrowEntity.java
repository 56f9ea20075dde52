// Stand-in for the sololeveling mod's mana arrow.
package net.solocraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ManaArrowEntity extends AbstractArrow {

    public ManaArrowEntity(EntityType<? extends ManaArrowEntity> type, Level level) {
        super(type, level);
    }

    public ManaArrowEntity(EntityType<? extends ManaArrowEntity> type, LivingEntity owner, Level level) {
        super(type, owner, level);
    }
}
