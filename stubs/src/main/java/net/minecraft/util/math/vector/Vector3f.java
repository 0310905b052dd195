// Stand-in of the game's Vector3f.
package net.minecraft.util.math.vector;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Vector3f {
	public static final Vector3f field_229180_c_ = new Vector3f(0, 1, 0);

	private final float x, y, z;

	public float func_195899_a() {
		return x;
	}

	public float func_195900_b() {
		return y;
	}

	public float func_195902_c() {
		return z;
	}

	/**
	 * The rotation by that many degrees about this axis.
	 */
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(new org.joml.Quaternionf().rotateAxis((float) Math.toRadians(degrees), x, y, z));
	}
}
