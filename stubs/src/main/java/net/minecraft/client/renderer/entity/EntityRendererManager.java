// Stand-in of the render manager: holds the camera.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ActiveRenderInfo;

public class EntityRendererManager {
	public final ActiveRenderInfo field_217783_c = new ActiveRenderInfo();
}
