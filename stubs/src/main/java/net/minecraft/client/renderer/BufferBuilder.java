// Stand-in of the game's BufferBuilder: collects vertices (position and colour) for the Tessellator.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.math.vector.Matrix4f;

import org.joml.Vector4f;

public class BufferBuilder {
	int mode;
	List<float[]> vertices = new ArrayList<>();
	private float[] vertex;

	/**
	 * The format is ignored and only position and colour are kept, where Minecraft writes every
	 * element of the format.
	 */
	public void func_181668_a(int mode, VertexFormat format) {
		this.mode = mode;
		vertices = new ArrayList<>();
	}

	public BufferBuilder func_225582_a_(double x, double y, double z) {
		vertex = new float[] {(float) x, (float) y, (float) z, 1, 1, 1, 1};
		return this;
	}

	public BufferBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
		Vector4f position = new Vector4f(x, y, z, 1).mul(matrix);
		return func_225582_a_(position.x, position.y, position.z);
	}

	public BufferBuilder func_225586_a_(int red, int green, int blue, int alpha) {
		vertex[3] = red / 255F;
		vertex[4] = green / 255F;
		vertex[5] = blue / 255F;
		vertex[6] = alpha / 255F;
		return this;
	}

	public void func_181675_d() {
		vertices.add(vertex);
	}
}
