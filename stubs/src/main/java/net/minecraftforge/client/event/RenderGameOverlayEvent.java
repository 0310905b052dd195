// Stand-in of Forge's RenderGameOverlayEvent: Post is posted once a frame after the overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public static class Post extends RenderGameOverlayEvent {
	}
}
