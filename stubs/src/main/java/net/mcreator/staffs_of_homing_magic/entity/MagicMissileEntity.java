// Stand-in for the staffs_of_homing_magic mod's magic missile: it flies along its motion.
package net.mcreator.staffs_of_homing_magic.entity;

import net.minecraft.world.entity.Entity;

public class MagicMissileEntity extends Entity {
    /** Blocks moved each tick. */
    public double dx, dy, dz;

    @Override
    public void m_8119_() {
        super.m_8119_();
        x += dx;
        y += dy;
        z += dz;
    }
}
