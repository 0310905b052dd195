// Stand-in of the game's start: makes the game and its window, constructs the mod as Forge does,
// joins a world, then answers one command a line from standard input (see the README).
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class Main {
	public static Object mod;
	public static NetworkManager networkManager;
	public static EmbeddedChannel channel;
	private static int mouseX, mouseY;

	/**
	 * Once per process: the game, the mod and a joined world, the own player at the origin.
	 */
	public static synchronized void start(String modClass) throws ReflectiveOperationException {
		if (mod != null) return;
		System.setProperty("java.awt.headless", "true");
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Minecraft mc = Minecraft.func_71410_x();
		mod = Class.forName(modClass).getConstructor().newInstance();
		mc.field_71441_e = new ClientWorld();
		mc.field_71439_g = new LivingEntity("Player");
		mc.field_71441_e.func_217369_A().add(mc.field_71439_g);
		networkManager = new NetworkManager();
		channel = new EmbeddedChannel();
		// Only packet_handler is in this pipeline, where Minecraft's connection also has framing,
		// decoding and encoding handlers ahead of it.
		channel.pipeline().addLast("packet_handler", networkManager);
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(networkManager));
	}

	public static void key(int key) {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_PRESS, 0));
		// Escape closes any open screen directly here; in Minecraft the screen's own key handling
		// decides whether Escape closes it.
		if (key == GLFW.GLFW_KEY_ESCAPE && mc.field_71462_r != null)
			mc.func_147108_a(null);
	}

	/**
	 * One frame: the world under a perspective projection (the camera at the eyes, or 4 behind in
	 * third person), then the overlay and the open screen in GUI coordinates. Returns its draws.
	 */
	public static List<Tessellator.Draw> frame(float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		MainWindow window = mc.func_228018_at_();
		LivingEntity player = mc.field_71439_g;
		float width = window.func_198107_o(), height = window.func_198087_p();
		double top = 0.05 * Math.tan(Math.toRadians(35));
		boolean third = !mc.field_71474_y.func_243230_g().func_243192_a();
		Tessellator.DRAWS.clear();
		GL11.glClearColor(0.35F, 0.55F, 0.85F, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_STENCIL_BUFFER_BIT);
		// The third-person camera here sits 1 up and 4 along +z from the eyes, whatever the yaw;
		// Minecraft moves it 4 back along the look direction.
		mc.func_175598_ae().field_217783_c.func_216775_b(
				player.field_70169_q + (player.func_213303_ch().field_72450_a - player.field_70169_q) * partialTicks,
				player.field_70167_r + (player.func_213303_ch().field_72448_b - player.field_70167_r) * partialTicks + 1.62 + (third ? 1 : 0),
				player.field_70166_s + (player.func_213303_ch().field_72449_c - player.field_70166_s) * partialTicks + (third ? 4 : 0));
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glFrustum(-top * width / height, top * width / height, -top, top, 0.05, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack(), partialTicks));
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, width, height, 0, -1000, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, partialTicks);
		GLFW.glfwSwapBuffers(window.func_198092_i());
		GLFW.glfwPollEvents();
		return new ArrayList<>(Tessellator.DRAWS);
	}

	private static LivingEntity entity(String name) {
		for (LivingEntity entity : Minecraft.func_71410_x().field_71441_e.func_217369_A())
			if (entity.func_195047_I_().equals(name)) return entity;
		throw new IllegalArgumentException("no entity " + name);
	}

	/**
	 * Unlike Minecraft's Main, which parses launch options and runs the game loop, this starts the
	 * mod class named by args[0] and then answers one command per line until end of input or quit;
	 * a RuntimeException from a command is printed and the loop goes on.
	 */
	public static void main(String[] args) throws Exception {
		start(args[0]);
		Minecraft mc = Minecraft.func_71410_x();
		System.out.println("started " + args[0] + "; commands: key, click, release, spawn, move, attack, kill, view, frame, packet, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] a = line.trim().split("\\s+", 2);
			String[] n = a.length > 1 ? a[1].split("\\s+") : new String[0];
			try {
				switch (a[0]) {
					case "key":
						key(Integer.parseInt(n[0]));
						System.out.println("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
						break;
					case "click":
					case "release":
						mouseX = Integer.parseInt(n[0]);
						mouseY = Integer.parseInt(n[1]);
						if (mc.field_71462_r == null) System.out.println("no screen open");
						else System.out.println(a[0] + " handled: " + (a[0].equals("click") ? mc.field_71462_r.func_231044_a_(mouseX, mouseY, 0) : mc.field_71462_r.func_231048_c_(mouseX, mouseY, 0)));
						break;
					case "spawn":
						LivingEntity spawned = new LivingEntity(n[0]);
						spawned.func_70107_b(spawned.field_70169_q = Double.parseDouble(n[1]), spawned.field_70167_r = Double.parseDouble(n[2]), spawned.field_70166_s = Double.parseDouble(n[3]));
						mc.field_71441_e.func_217369_A().add(spawned);
						System.out.println("spawned " + n[0]);
						break;
					case "move":
						LivingEntity player = mc.field_71439_g;
						player.field_70169_q = player.func_213303_ch().field_72450_a;
						player.field_70167_r = player.func_213303_ch().field_72448_b;
						player.field_70166_s = player.func_213303_ch().field_72449_c;
						player.func_70107_b(Double.parseDouble(n[0]), Double.parseDouble(n[1]), Double.parseDouble(n[2]));
						System.out.println("player at " + n[0] + " " + n[1] + " " + n[2]);
						break;
					case "attack":
						LivingEntity attacker = n.length > 1 ? entity(n[1]) : mc.field_71439_g;
						MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity(n[0]), new DamageSource(attacker)));
						System.out.println("attacked " + n[0] + " by " + attacker.func_195047_I_());
						break;
					case "kill":
						entity(n[0]).field_70128_L = true;
						System.out.println("killed " + n[0]);
						break;
					case "view":
						mc.field_71474_y.func_243229_a(n[0].equals("first") ? PointOfView.FIRST_PERSON : PointOfView.THIRD_PERSON_BACK);
						System.out.println("view " + n[0]);
						break;
					case "frame":
						List<Tessellator.Draw> draws = frame(n.length > 0 ? Float.parseFloat(n[0]) : 1);
						draws.forEach(System.out::println);
						System.out.println(draws.size() + " draws");
						break;
					case "packet":
						String text = a[1].split("\\s+", 2)[1];
						if (n[0].equals("in")) {
							channel.writeInbound(text);
							System.out.println(networkManager.received.remove(text) ? "reached the game: " + text : "dropped before the game");
						} else {
							channel.writeOutbound(text);
							Object sent = channel.readOutbound();
							System.out.println(sent != null ? "left the game: " + sent : "dropped before leaving");
						}
						break;
					case "quit":
						return;
					default:
						System.out.println("unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}
}
