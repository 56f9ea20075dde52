// Stand-in for a player's item cooldowns: ticks left for each item.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemCooldowns extends HashMap<Item, Integer> {

    public boolean m_41519_(Item item) {
        return containsKey(item);
    }

    public void m_41527_(Item item) {
        remove(item);
    }

    public void m_41524_(Item item, int ticks) {
        put(item, ticks);
    }

    /** Counts each cooldown down by one tick. */
    public void tick() {
        replaceAll((item, ticks) -> ticks - 1);
        values().removeIf(ticks -> ticks <= 0);
    }
}
