// Stand-in of the game's LivingEntity.
package net.minecraft.entity;

public class LivingEntity extends Entity {
	public LivingEntity(String name) {
		super(name);
	}
}
