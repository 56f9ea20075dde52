// Stand-in for the game's server: one level and a command dispatcher.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Level level = new Level(this);
    public final Commands commands = new Commands();

    public Commands m_129892_() {
        return commands;
    }
}
