// Stand-in of the client world: the players in it.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

public class ClientWorld {
	private final List<LivingEntity> players = new ArrayList<>();

	/**
	 * Any LivingEntity can be listed, where Minecraft's list holds only players.
	 */
	public List<LivingEntity> func_217369_A() {
		return players;
	}
}
