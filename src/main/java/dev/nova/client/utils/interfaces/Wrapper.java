/*
 * Holds the client and its main window as constants; the window is read from the client when the
 * interface initialises.
 */
package dev.nova.client.utils.interfaces;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;

public interface Wrapper  {
     Minecraft mc = Minecraft.func_71410_x();
     MainWindow mw = mc.func_228018_at_();
}
