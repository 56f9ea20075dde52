// Stand-in for an NBT compound: named values, missing ones read as false, 0 or empty.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {

    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public void m_128379_(String key, boolean value) {
        put(key, value);
    }

    public void m_128347_(String key, double value) {
        put(key, value);
    }

    public double m_128459_(String key) {
        // Reads only a stored Double; real NBT converts any numeric tag.
        return get(key) instanceof Double value ? value : 0;
    }
}
