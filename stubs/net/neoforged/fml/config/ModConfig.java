// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfigSpec spec, String fileName) {

    public enum Type {
        /**
         * Only COMMON; NeoForge also has CLIENT and SERVER.
         */
        COMMON
    }
}
