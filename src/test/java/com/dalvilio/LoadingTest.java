/*
 * Checks that the mod logs its load and writes its common config with the ranks section, the
 * default values and their comments, and then that an edited file reloads with the new value.
 */
package com.dalvilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.dalvilio.config.AddonV2Config;

class LoadingTest {

    @Test
    void loadsAndKeepsItsSettings() throws Exception {
        // Reading LOG first runs TestGame's static load if no earlier test has done so; LOG holds
        // what went to standard error during that load.
        String log = TestGame.LOG.toString(StandardCharsets.UTF_8);
        assertTrue(log.contains("[addonv2] Loaded AddonV2 successfully"), log);

        Path file = TestGame.GAME_DIR.resolve("config/addonv2-common.toml");
        String toml = Files.readString(file);
        assertTrue(toml.contains("[ranks]"), toml);
        assertTrue(toml.contains("forceERank = true"), toml);
        assertTrue(toml.contains("threshold = 20"), toml);
        assertTrue(toml.contains("#If true, attempts to force the EvaluationTimerProcedure RNG roll"), toml);
        assertTrue(toml.contains("#Only override RNG calls where the max/bound is greater than this value"), toml);

        // The file keeps threshold 50 for the rest of this JVM.
        Files.writeString(file, toml.replace("threshold = 20", "threshold = 50"));
        AddonV2Config.SPEC.load(file);
        assertEquals(50, AddonV2Config.COMMON.threshold.get());
    }
}
