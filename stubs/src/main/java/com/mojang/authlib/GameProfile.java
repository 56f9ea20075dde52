// Stand-in for a player's account profile.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {

    public String getName() {
        return name;
    }
}
