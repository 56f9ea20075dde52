// Stand-in for a level's game rules: each rule keeps its default until set.
package net.minecraft.world.level;

import java.util.HashMap;

public class GameRules extends HashMap<GameRules.Key<?>, Object> {

    public record Key<T>(String name, T defaultValue) {
    }

    public boolean m_46207_(Key<Boolean> key) {
        return (Boolean) getOrDefault(key, key.defaultValue());
    }

    public int m_46215_(Key<Integer> key) {
        return (Integer) getOrDefault(key, key.defaultValue());
    }
}
