// Stand-in of the game's Tessellator: draws the buffer with OpenGL and keeps each draw of the frame.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	/**
	 * What was drawn since the host last cleared it, for the host and tests to read.
	 */
	public static final List<Draw> DRAWS = new ArrayList<>();
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	public BufferBuilder func_178180_c() {
		return buffer;
	}

	/**
	 * Draws in immediate mode and records the draw, where Minecraft finishes the buffer and
	 * uploads it as vertex data.
	 */
	public void func_78381_a() {
		GL11.glBegin(buffer.mode);
		for (float[] v : buffer.vertices) {
			GL11.glColor4f(v[3], v[4], v[5], v[6]);
			GL11.glVertex3f(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		DRAWS.add(new Draw(buffer.mode, buffer.vertices));
	}

	/**
	 * One draw: its GL mode and its vertices as {x, y, z, red, green, blue, alpha}.
	 */
	public static class Draw {
		public final int mode;
		public final List<float[]> vertices;

		Draw(int mode, List<float[]> vertices) {
			this.mode = mode;
			this.vertices = vertices;
		}

		@Override
		public String toString() {
			float[] v = vertices.isEmpty() ? new float[7] : vertices.get(0);
			return String.format("draw mode %d, %d vertices, first at (%.3f, %.3f, %.3f) colour (%.2f, %.2f, %.2f, %.2f)", mode, vertices.size(), v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
		}
	}
}
