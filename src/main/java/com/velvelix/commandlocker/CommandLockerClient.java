package com.velvelix.commandlocker;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-only entry point, so the config screen classes are never loaded on a dedicated server.
 */
@Mod(value = CommandLocker.MODID, dist = Dist.CLIENT)
public class CommandLockerClient {

    public CommandLockerClient(ModContainer container) {
        // Exposes the mod's config in the built-in in-game mod config screen.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
