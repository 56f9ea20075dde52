/*
 * Builds a Forge common config spec with a boolean switch and a non-negative integer threshold,
 * both under a "ranks" section. The static block makes one builder, lets Common register its
 * values on it, and then builds SPEC.
 */
package com.dalvilio.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class AddonV2Config {
    public static final ForgeConfigSpec SPEC;
    public static final Common COMMON;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Common has to be constructed before build() because its constructor adds the entries
        // that the spec is built from.
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    public static class Common {
        public final ForgeConfigSpec.BooleanValue forceERank;
        public final ForgeConfigSpec.IntValue threshold;

        Common(ForgeConfigSpec.Builder builder) {
            builder.push("ranks");
            forceERank = builder
                    .comment("If true, attempts to force the EvaluationTimerProcedure RNG roll to the lowest value (E-rank).")
                    .define("forceERank", true);
            threshold = builder
                    .comment("Only override RNG calls where the max/bound is greater than this value (reduces false positives).")
                    .defineInRange("threshold", 20, 0, Integer.MAX_VALUE);
            // pop() closes the "ranks" section opened by push().
            builder.pop();
        }
    }
}
