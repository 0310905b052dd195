// Stand-in of the game's DamageSource: the entity a hit comes from.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity trueSource;

	public DamageSource(Entity trueSource) {
		this.trueSource = trueSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
