// Stand-in for a level: its side, game rules and the entities it ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    private final LevelData data = new LevelData();
    /** The server that runs this level; none on a client. */
    public final MinecraftServer server;
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    /** Sounds played, with where. */
    public final List<String> sounds = new ArrayList<>();

    public Level(MinecraftServer server) {
        this.server = server;
        f_46443_ = server == null;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public LevelData m_6106_() {
        return data;
    }

    public void add(Entity entity) {
        entity.level = this;
        entities.add(entity);
        // A cancelled join still leaves the entity added here, whereas Forge leaves it out.
        MinecraftForge.post(new EntityJoinLevelEvent(entity));
    }

    /** Ticks each entity that is not removed, then drops the removed ones. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.removed) entity.m_8119_();
        }
        entities.removeIf(entity -> entity.removed);
    }
}
