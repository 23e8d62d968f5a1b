/*
 * Turns the configured list of disabled commands into a lowercased, trimmed, immutable set that
 * the command handler reads. The spec is built from the shared builder, and the set stays empty
 * until the first config event fills it.
 */
package com.velvelix.commandlocker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * An empty list is allowed, and only String elements pass validation.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> DISABLED_COMMANDS = BUILDER
            .comment(
                    "Commands to disable for ALL sources (players, OPs, and server console).",
                    "Enter names without the leading slash. Example: [\"tp\", \"kill\", \"give\", \"summon\"]",
                    "Namespaced forms are also accepted, e.g. \"minecraft:tp\".",
                    "To block only a specific sub-command, include the arguments: e.g. \"gamemode survival\"",
                    "  blocks /gamemode survival but NOT /gamemode creative.")
            .defineListAllowEmpty(
                    "disabledCommands",
                    List.of(),
                    () -> "",
                    obj -> obj instanceof String);

    /**
     * Must follow DISABLED_COMMANDS in static initialization so that the built spec includes that
     * entry.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Lowercased snapshot of the disabled commands list, updated on every config reload.
     * Using volatile so event handlers on any thread always see the latest value.
     */
    public static volatile Set<String> disabledCommands = Set.of();

    static void onLoad(ModConfigEvent event) {
        Set<String> commands = new HashSet<>();
        for (String entry : DISABLED_COMMANDS.get()) {
            // Normalized to match the handler's lowercased, trimmed input: " TP " becomes "tp",
            // and duplicates collapse into one entry.
            commands.add(entry.toLowerCase().trim());
        }
        // Readers get the complete new set in a single volatile write, never a half-filled one.
        disabledCommands = Set.copyOf(commands);
    }
}
