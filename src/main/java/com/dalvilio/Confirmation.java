package com.dalvilio;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

/**
 * Constructed by AddonV2, as a mod id has one @Mod class.
 */
public class Confirmation {

    private static final Logger LOGGER = LogUtils.getLogger();

    public Confirmation() {
        // Logged once, when AddonV2 constructs this class.
        LOGGER.info("[addonv2] Loaded AddonV2 successfully");
    }
}
