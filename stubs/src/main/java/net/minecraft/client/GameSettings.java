// Stand-in of the game settings: the point of view.
package net.minecraft.client;

import net.minecraft.client.settings.PointOfView;

public class GameSettings {
	private PointOfView pointOfView = PointOfView.FIRST_PERSON;

	public PointOfView func_243230_g() {
		return pointOfView;
	}

	public void func_243229_a(PointOfView pointOfView) {
		this.pointOfView = pointOfView;
	}
}
