// Stand-in of the camera: its position in the world.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

public class ActiveRenderInfo {
	private Vector3d position = new Vector3d(0, 0, 0);

	public void func_216775_b(double x, double y, double z) {
		position = new Vector3d(x, y, z);
	}

	public Vector3d func_216785_c() {
		return position;
	}

	public Vector3f func_227996_l_() {
		return new Vector3f((float) position.field_72450_a, (float) position.field_72448_b, (float) position.field_72449_c);
	}
}
