// Stand-in for NeoForge's ConfigurationScreen: its text lists the config values.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

/**
 * A plain record, not a game Screen as in NeoForge.
 */
public record ConfigurationScreen(ModContainer mod, Object parent) {

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(mod.modId() + " config");
        mod.configs().forEach(config -> config.spec().values.forEach(
                (path, value) -> text.append("\n  ").append(path).append(" = ").append(value.get())));
        return text.toString();
    }
}
