// Stand-in of the game window: a real GLFW window with an OpenGL context (needs a display, e.g. Xvfb).
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

public class MainWindow {
	private final long handle;
	private final int width, height, guiScale;

	public MainWindow(int width, int height, int guiScale) {
		this.width = width;
		this.height = height;
		this.guiScale = guiScale;
		GLFWErrorCallback.createPrint(System.err).set();
		if (!GLFW.glfwInit())
			throw new IllegalStateException("GLFW did not start: no display (run under Xvfb)");
		handle = GLFW.glfwCreateWindow(width, height, "Minecraft 1.16.5", 0, 0);
		if (handle == 0)
			throw new IllegalStateException("no OpenGL window could be made");
		GLFW.glfwMakeContextCurrent(handle);
		GL.createCapabilities();
	}

	public long func_198092_i() {
		return handle;
	}

	public int func_198107_o() {
		// Rounds down, where Minecraft rounds up; 854 / 2 = 427 either way.
		return width / guiScale;
	}

	public int func_198087_p() {
		return height / guiScale;
	}
}
