package com.dalvilio;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Uses the same mod id as AddonV2.MODID, written here as a literal.
 */
@Mod("addonv2")
public class Confirmation {

    private static final Logger LOGGER = LogUtils.getLogger();

    public Confirmation() {
        // Logged once, when the mod loader constructs this class.
        LOGGER.info("[addonv2] Loaded AddonV2 successfully");
    }
}
