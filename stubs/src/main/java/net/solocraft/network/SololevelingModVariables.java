// Stand-in for the sololeveling mod's player variables, a capability on each player.
package net.solocraft.network;

import java.lang.reflect.Field;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;

public class SololevelingModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>("sololeveling:player_variables");

    public static class PlayerVariables implements INBTSerializable<CompoundTag> {
        public double Xp = 0;
        public double xpmultiplier = 1;
        public double Level = 1;
        public double HunterRank = 1;
        public String ranking = "E";
        public double SkillPoints = 0;
        public double Intelligence = 0;
        public double MP = 0;
        public boolean Player = false;
        public boolean giftstatus = false;
        public boolean isdailytraining = false;
        public boolean ActiveDaily = false;
        /** How many times the variables were sent to the client. */
        public int syncs;

        public void syncPlayerVariables(Entity entity) {
            // This only counts calls; the mod's version sends the variables to the client.
            syncs++;
        }

        /** Each variable under its own name. */
        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            for (Field field : getClass().getFields()) {
                try {
                    // Every public field is written, syncs included.
                    tag.put(field.getName(), field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return tag;
        }
    }
}
