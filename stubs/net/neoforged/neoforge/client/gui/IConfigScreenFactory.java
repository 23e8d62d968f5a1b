// Stand-in for NeoForge's IConfigScreenFactory; no renderer, so screens are plain objects.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {

    Object createScreen(ModContainer container, Object modListScreen);
}
