// Stand-in game: loads the mod as NeoForge does, then runs each input line as a console command.
package net.minecraft.server;

import com.velvelix.commandlocker.CommandLocker;
import com.velvelix.commandlocker.CommandLockerClient;
import java.nio.file.Path;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;

public class Main {

    public static void main(String[] args) {
        var modBus = BusBuilder.builder().build();
        ModContainer mod = new ModContainer(CommandLocker.MODID);
        new CommandLocker(modBus, mod);
        // Client mode is switched on by the system property client, e.g. -Dclient=true.
        boolean client = Boolean.getBoolean("client");
        if (client) new CommandLockerClient(mod);
        mod.configs().forEach(config -> {
            // Files are read from ./config, named from the mod id and config type.
            config.spec().load(Path.of("config", config.fileName()));
            modBus.post(new ModConfigEvent());
        });
        if (client) System.out.println(((IConfigScreenFactory) mod.extensionPoints().get(IConfigScreenFactory.class)).createScreen(mod, null));
        CommandSourceStack console = new CommandSourceStack("Server");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (!NeoForge.EVENT_BUS.post(new CommandEvent(console, line)).isCanceled()) System.out.println("Ran: " + line);
        }
    }
}
