// Stand-in of the game: one instance with its window, settings, camera, world and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;

public class Minecraft {
	private static Minecraft instance;

	public ClientWorld field_71441_e;
	public LivingEntity field_71439_g;
	public Screen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final MainWindow window = new MainWindow(854, 480, 2);

	public static synchronized Minecraft func_71410_x() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public MainWindow func_228018_at_() {
		return window;
	}

	/**
	 * Only sets and initialises the screen; Minecraft also closes the previous one and may put a
	 * menu in place of null.
	 */
	public void func_147108_a(Screen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
	}
}
