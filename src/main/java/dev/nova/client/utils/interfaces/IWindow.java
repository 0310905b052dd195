/*
 * Adds the game's main window, read once from the client, beside IMinecraft's constant.
 */
package dev.nova.client.utils.interfaces;

import net.minecraft.client.MainWindow;

public interface IWindow extends IMinecraft {
     MainWindow mw = mc.func_228018_at_();
}
