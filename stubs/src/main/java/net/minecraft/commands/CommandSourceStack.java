// Stand-in for who runs a command, with their permission level.
package net.minecraft.commands;

public record CommandSourceStack(int permission) {

    public CommandSourceStack m_81324_() {
        return this;
    }

    public CommandSourceStack m_81325_(int permission) {
        return new CommandSourceStack(permission);
    }
}
