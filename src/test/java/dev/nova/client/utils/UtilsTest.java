/*
 * Checks the mod's helpers: Bezier endpoints and draw sizes, a bounded list, a timed easing
 * animation, and shader output read back from the framebuffer. Main.start returns at once if
 * another test class already started the game in this process, and otherwise makes the GL window
 * these draws need.
 */
package dev.nova.client.utils;

import static org.junit.jupiter.api.Assertions.*;

import dev.nova.client.utils.animation.compact.CompactAnimation;
import dev.nova.client.utils.animation.compact.Easing;
import dev.nova.client.utils.math.vector.CVec2;
import dev.nova.client.utils.math.vector.CVec3;
import dev.nova.client.utils.misc.CustomList;
import dev.nova.client.utils.misc.bezier.Bezier;
import dev.nova.client.utils.misc.bezier.BezierGenerator;
import dev.nova.client.utils.render.render.ShaderRender;

import java.awt.Color;
import java.util.Arrays;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class UtilsTest {

	@BeforeAll
	static void start() throws Exception {
		Main.start("dev.nova.Haram");
	}

	@Test
	void bezierRunsFromFirstToThirdPoint() {
		Bezier flat = BezierGenerator.get(new CVec2(0, 0), new CVec2(5, 10), new CVec2(10, 0));
		Bezier world = BezierGenerator.get(new CVec3(1, 2, 3), new CVec3(4, 5, 6), new CVec3(7, 8, 9));
		// At 0 and 1 the curve sits on the first and third points: x 0 and 10, z 3 and 9.
		assertEquals(0, flat.calculateScreenPosition(0).x);
		assertEquals(10, flat.calculateScreenPosition(1).x);
		assertEquals(3, world.calculateWorldPosition(0).z);
		assertEquals(9, world.calculateWorldPosition(1).z);
		// Cleared so the two render calls are draws 0 and 1; their counts, 100 and 50, may each be
		// off by one.
		Tessellator.DRAWS.clear();
		flat.renderDefault(Color.RED);
		flat.renderDefault(Color.RED, 0.5F);
		assertEquals(100, Tessellator.DRAWS.get(0).vertices.size(), 1);
		assertEquals(50, Tessellator.DRAWS.get(1).vertices.size(), 1);
	}

	@Test
	void customListHoldsAtMostMax() {
		CustomList<Integer> list = new CustomList<>(3);
		for (int i = 1; i <= 5; i++)
			list.add(i);
		// With room for 3, each add past the third drops the oldest.
		assertEquals(Arrays.asList(3, 4, 5), list);
	}

	@Test
	void animationLandsOnTargetAndTurns() throws Exception {
		CompactAnimation animation = new CompactAnimation(Easing.LINEAR, 100);
		animation.run(1);
		Thread.sleep(150);
		assertEquals(1, animation.getNumberValue());
		animation.run(0);
		Thread.sleep(50);
		// Reversing after 50 of 100 linear ms leaves about 0.5; a restart from 0 or a jump to 1
		// would fall outside the window.
		animation.run(1);
		double turned = animation.getNumberValue();
		assertTrue(turned > 0.2 && turned < 0.8, "turns from where it was: " + turned);
	}

	@Test
	void shaderRenderRoundsCornersAndDesaturates() {
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// GUI space of 427 by 240, the 854 by 480 window at scale 2.
		GL11.glOrtho(0, 427, 240, 0, -1000, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		ShaderRender.roundedRectangle(10, 10, 100, 100, 20, new Color(255, 0, 0));
		// (11, 11) lies in the corner cut by radius 20, so it stays black.
		assertArrayEquals(new int[] {0, 0, 0}, pixel(11, 11));
		assertArrayEquals(new int[] {255, 0, 0}, pixel(60, 60));
		ShaderRender.applySaturation(0);
		int[] grey = pixel(60, 60);
		assertTrue(grey[0] > 0 && grey[0] == grey[1] && grey[1] == grey[2], Arrays.toString(grey));
	}

	/**
	 * The pixel at GUI coordinates (GUI scale 2, 480 pixels high).
	 */
	static int[] pixel(int x, int y) {
		int[] rgba = new int[4];
		// GL rows count from the bottom, so GUI y 60 reads window row 480 - 120 = 360; the pixel's
		// four bytes fill rgba[0] and alpha is dropped.
		GL11.glReadPixels(x * 2, 480 - y * 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
		return new int[] {rgba[0] & 255, rgba[0] >> 8 & 255, rgba[0] >> 16 & 255};
	}
}
