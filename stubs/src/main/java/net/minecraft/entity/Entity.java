// Stand-in of the game's Entity: name, position, last tick's position, yaw and whether it is removed.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;

public class Entity {
	private final String name;
	private Vector3d position = new Vector3d(0, 0, 0);
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z;
	public boolean field_70128_L;

	public Entity(String name) {
		this.name = name;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public String func_195047_I_() {
		return name;
	}

	public Vector3d func_213303_ch() {
		return position;
	}

	public void func_70107_b(double x, double y, double z) {
		position = new Vector3d(x, y, z);
	}

	/**
	 * Fixed 1.8 for every entity, where Minecraft returns the entity's own height.
	 */
	public float func_213302_cg() {
		return 1.8F;
	}
}
