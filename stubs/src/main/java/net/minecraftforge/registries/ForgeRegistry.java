// Stand-in for a Forge registry: ids to values and back.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();
    /** What an unknown id gives. */
    V fallback;

    public void register(ResourceLocation id, V value) {
        values.put(id, value);
        keys.put(value, id);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public V getValue(ResourceLocation id) {
        return values.getOrDefault(id, fallback);
    }
}
