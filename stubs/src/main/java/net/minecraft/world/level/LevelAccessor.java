// Stand-in for what procedures see of a level.
package net.minecraft.world.level;

public interface LevelAccessor {

    boolean m_5776_();
}
