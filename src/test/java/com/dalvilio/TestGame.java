package com.dalvilio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;
import net.solocraft.network.SololevelingModVariables;

/** Loads the mod once per test JVM as on a client, in a temporary game folder, and keeps what it logged. */
public final class TestGame {
    public static final Path GAME_DIR;
    public static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        // Kept so stderr is restored even if loading fails.
        PrintStream err = System.err;
        try {
            GAME_DIR = Files.createTempDirectory("addonv2");
            System.setErr(new PrintStream(LOG, true, StandardCharsets.UTF_8));
            ModLoader.load(GAME_DIR, true);
        } catch (Exception e) {
            // A static initialiser may not throw checked exceptions; after this, every later use
            // of TestGame fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setErr(err);
        }
    }

    /** A player that joined the level of a new server. */
    public static ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(name);
        // A new server per call, so each player has its own level and command list.
        new MinecraftServer().level.add(player);
        return player;
    }

    public static SololevelingModVariables.PlayerVariables vars(Entity entity) {
        // Null when the entity has no player variables.
        return entity.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
    }
}
