// Stand-in of blaze3d's GlStateManager: straight OpenGL calls.
package com.mojang.blaze3d.platform;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
	public static void func_227740_m_() {
		// No state cache here, unlike Minecraft's.
		GL11.glEnable(GL11.GL_BLEND);
	}

	public static void func_227676_b_(int source, int destination) {
		GL11.glBlendFunc(source, destination);
	}
}
