package com.velvelix.commandlocker;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;

import org.slf4j.Logger;

@Mod(CommandLocker.MODID)
public class CommandLocker {

    public static final String MODID = "commandlocker";

    public static final Logger LOGGER = LogUtils.getLogger();

    public CommandLocker(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(Config::onLoad);
        // Puts onCommand on the game bus, while the config listener goes on the mod bus.
        NeoForge.EVENT_BUS.register(this);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onCommand(CommandEvent event) {
        // Input is trimmed and lowercased to match how Config normalizes entries, so matching
        // ignores case and surrounding whitespace.
        String input = event.getParseResults().getReader().getString().trim().toLowerCase();
        // Only one leading slash is stripped, so "//tp" becomes "/tp" and matches no plain entry.
        if (input.startsWith("/")) input = input.substring(1);
        if (input.isEmpty()) return;

        // Extract the root command entry for logging (e.g. "minecraft:tp" from "minecraft:tp @s")
        int spaceIdx = input.indexOf(' ');
        String firstWord = spaceIdx >= 0 ? input.substring(0, spaceIdx) : input;

        // Build a de-namespaced version: "minecraft:tp @s" → "tp @s"
        // so that entry "tp" also blocks "minecraft:tp"
        int colonIdx = firstWord.indexOf(':');
        // If there is no namespace, this equals input and the same string is checked twice. An
        // entry like "minecraft:tp" only ever matches the raw input.
        String deNamespaced = colonIdx >= 0
                ? firstWord.substring(colonIdx + 1) + (spaceIdx >= 0 ? input.substring(spaceIdx) : "")
                : input;

        // Reads the volatile snapshot once, so a config reload during the loop does not affect
        // this check.
        for (String entry : Config.disabledCommands) {
            if (inputMatchesEntry(input, entry) || inputMatchesEntry(deNamespaced, entry)) {
                event.setCanceled(true);
                event.getParseResults().getContext().getSource()
                        .sendFailure(Component.literal("That command has been disabled."));
                LOGGER.debug("Blocked command '{}' from '{}'",
                        firstWord,
                        event.getParseResults().getContext().getSource().getTextName());
                return;
            }
        }
    }

    /**
     * Returns true when the input matches the entry exactly, or is a sub-command of it.
     *
     *   entry "gamemode"          matches  "gamemode" and "gamemode survival"
     *   entry "gamemode survival"  matches  "gamemode survival" but NOT "gamemode creative"
     */
    private static boolean inputMatchesEntry(String input, String entry) {
        // The trailing space keeps entry "tp" from matching "tpa x", since "tpa x" does not start
        // with "tp ".
        return input.equals(entry) || input.startsWith(entry + " ");
    }
}
