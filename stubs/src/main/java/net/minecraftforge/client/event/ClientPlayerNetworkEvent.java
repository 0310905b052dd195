// Stand-in of Forge's ClientPlayerNetworkEvent: LoggedInEvent is posted when the player joins a world.
package net.minecraftforge.client.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	@Getter
	@AllArgsConstructor
	public static class LoggedInEvent extends ClientPlayerNetworkEvent {
		private final NetworkManager networkManager;
	}
}
