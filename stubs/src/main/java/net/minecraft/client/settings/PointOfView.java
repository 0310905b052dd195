// Stand-in of the game's point of view.
package net.minecraft.client.settings;

public enum PointOfView {
	FIRST_PERSON, THIRD_PERSON_BACK;

	public boolean func_243192_a() {
		return this == FIRST_PERSON;
	}
}
