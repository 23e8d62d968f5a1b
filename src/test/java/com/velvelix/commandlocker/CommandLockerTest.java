/*
 * Drives the mod end to end: the static block builds it once on a private mod bus and container,
 * load writes TOML to a temp file, feeds it to the first registered config spec and posts
 * ModConfigEvent, and blocked posts a console CommandEvent on the game bus and reports whether it
 * was cancelled. The mod and its config stay alive across tests, so the blocking tests load their
 * config first.
 */
package com.velvelix.commandlocker;

import static org.junit.Assert.*;

import java.nio.file.Files;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;
import org.junit.Test;

public class CommandLockerTest {

    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final ModContainer MOD = new ModContainer(CommandLocker.MODID);

    static {
        new CommandLocker(MOD_BUS, MOD);
    }

    static void load(String toml) throws Exception {
        MOD.configs().get(0).spec().load(Files.writeString(Files.createTempFile(null, ".toml"), toml));
        MOD_BUS.post(new ModConfigEvent());
    }

    static boolean blocked(String command) {
        return NeoForge.EVENT_BUS.post(new CommandEvent(new CommandSourceStack("Server"), command)).isCanceled();
    }

    @Test
    public void configIsNormalizedAndDefaultsToEmpty() throws Exception {
        // Expects " Kill " to be stored as kill and the number 5 to be dropped.
        load("disabledCommands = [\" Kill \", 5]");
        assertEquals(java.util.Set.of("kill"), Config.disabledCommands);
        // Without the key, the default list must block nothing.
        load("other = 1");
        assertFalse(blocked("kill"));
    }

    @Test
    public void blocksListedCommandsOnly() throws Exception {
        load("disabledCommands = [\"tp\", \"gamemode survival\"]");
        // Case, padding, a slash, a minecraft: namespace and extra arguments must not dodge a
        // match.
        for (String command : new String[] {"tp", " /TP ", "/minecraft:tp @s", "/gamemode survival @s"})
            assertTrue(command, blocked(command));
        for (String command : new String[] {"/tpa x", "//tp", "/gamemode creative"})
            assertFalse(command, blocked(command));
        // An empty entry must not block a bare slash.
        load("disabledCommands = [\"\"]");
        assertFalse(blocked("/"));
    }

    @Test
    public void clientRegistersConfigScreen() {
        new CommandLockerClient(MOD);
        Object factory = MOD.extensionPoints().get(IConfigScreenFactory.class);
        assertTrue(((IConfigScreenFactory) factory).createScreen(MOD, null) instanceof ConfigurationScreen);
    }
}
