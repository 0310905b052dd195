// Stand-in of Forge's InputEvent: a key pressed, released or repeated in the game window.
package net.minecraftforge.client.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	@AllArgsConstructor
	public static class KeyInputEvent extends InputEvent {
		@Getter
		private final int key;
		/**
		 * Forge's event has getters for scan code and modifiers; this stub exposes neither.
		 */
		private final int scanCode;
		@Getter
		private final int action;
		private final int modifiers;
	}
}
