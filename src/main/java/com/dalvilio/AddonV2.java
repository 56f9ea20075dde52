/*
 * Mod entry point: the constructor registers AddonV2Config.SPEC as a COMMON config, then
 * constructs Confirmation, which logs the load message.
 */
package com.dalvilio;

import com.dalvilio.config.AddonV2Config;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(AddonV2.MODID)
public class AddonV2 {

    public static final String MODID = "addonv2";
    
    public AddonV2() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AddonV2Config.SPEC);
        new Confirmation();
    }
}
