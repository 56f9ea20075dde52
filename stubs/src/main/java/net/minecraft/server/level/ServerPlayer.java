// Stand-in for a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    public ServerPlayer(String name) {
        super(name);
    }
}
