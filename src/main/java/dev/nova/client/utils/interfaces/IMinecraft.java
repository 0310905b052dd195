/*
 * Exposes the game client instance as a constant to implementing types.
 */
package dev.nova.client.utils.interfaces;

import net.minecraft.client.Minecraft;

public interface IMinecraft  {
     Minecraft mc = Minecraft.func_71410_x();
}
