// Stand-in of the game's Vector3d.
package net.minecraft.util.math.vector;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Vector3d {
	public final double field_72450_a, field_72448_b, field_72449_c;

	public double func_82615_a() {
		return field_72450_a;
	}

	public double func_82617_b() {
		return field_72448_b;
	}

	public double func_82616_c() {
		return field_72449_c;
	}
}
