// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(String getTextName) {

    /**
     * Always prints to stdout; Minecraft sends a red message to the source instead.
     */
    public void sendFailure(Component message) {
        System.out.println(message.getString());
    }
}
