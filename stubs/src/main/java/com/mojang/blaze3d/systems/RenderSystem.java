// Stand-in of blaze3d's RenderSystem: straight OpenGL calls.
package com.mojang.blaze3d.systems;

import org.lwjgl.opengl.GL11;

/**
 * Straight to OpenGL, without Minecraft's render-thread check or state cache.
 */
public class RenderSystem {
	public static void pushMatrix() {
		GL11.glPushMatrix();
	}

	public static void popMatrix() {
		GL11.glPopMatrix();
	}

	public static void enableAlphaTest() {
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}

	public static void disableAlphaTest() {
		GL11.glDisable(GL11.GL_ALPHA_TEST);
	}

	public static void depthMask(boolean flag) {
		GL11.glDepthMask(flag);
	}

	public static void disableBlend() {
		GL11.glDisable(GL11.GL_BLEND);
	}

	public static void color4f(float red, float green, float blue, float alpha) {
		GL11.glColor4f(red, green, blue, alpha);
	}
}
