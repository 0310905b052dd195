// Stand-in of the game's Matrix4f: the maths are JOML's.
package net.minecraft.util.math.vector;

public class Matrix4f extends org.joml.Matrix4f {
	public Matrix4f(org.joml.Matrix4f matrix) {
		super(matrix);
	}

	public void rotate(Quaternion quaternion) {
		rotate(quaternion.rotation);
	}
}
