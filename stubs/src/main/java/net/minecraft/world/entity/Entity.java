// Stand-in for an entity in a level: position, tags, capabilities and persistent data.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    /** The capabilities attached to this entity. */
    public final Map<Capability<?>, Object> capabilities = new HashMap<>();
    public Level level;
    public double x, y, z;
    public boolean removed;
    public int f_19797_;

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public EntityType<?> m_6095_() {
        return new EntityType<>(getClass());
    }

    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_146870_() {
        removed = true;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** One tick of this entity's life. */
    public void m_8119_() {
        f_19797_++;
    }

    public MinecraftServer m_20194_() {
        return level.server;
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(0);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side argument is ignored in this stub, whereas Forge passes it on to the capability
        // providers, which may answer per side.
        return getCapability(cap);
    }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return LazyOptional.of((T) capabilities.get(cap));
    }

    /** Writes the attached capabilities under ForgeCaps, each by its name. */
    public CompoundTag serializeNBT() {
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((cap, value) -> {
            // Only the ForgeCaps compound is written here; Forge's Entity also writes its full
            // save data.
            if (value instanceof INBTSerializable<?> serializable) caps.put(cap.name(), serializable.serializeNBT());
        });
        CompoundTag tag = new CompoundTag();
        tag.put("ForgeCaps", caps);
        return tag;
    }
}
