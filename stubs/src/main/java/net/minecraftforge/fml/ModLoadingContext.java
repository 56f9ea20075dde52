// Stand-in for Forge's loading context: the mod being constructed.
package net.minecraftforge.fml;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String activeMod;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Keeps the settings in config/<mod>-<type>.toml under the game folder. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String name = activeMod + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
        // Server configs land in config/ too here, whereas Forge keeps them in each world's
        // serverconfig.
        spec.load(ModLoader.gameDir.resolve("config").resolve(name));
    }
}
