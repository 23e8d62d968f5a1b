// Stand-in for NeoForge's CommandEvent.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class CommandEvent extends Event implements ICancellableEvent {

    private final ParseResults<CommandSourceStack> parse;

    /**
     * Built from a source and raw text; NeoForge's takes Brigadier ParseResults.
     */
    public CommandEvent(CommandSourceStack source, String command) {
        parse = new ParseResults<>(new CommandContextBuilder<>(source), new StringReader(command));
    }

    public ParseResults<CommandSourceStack> getParseResults() {
        return parse;
    }
}
