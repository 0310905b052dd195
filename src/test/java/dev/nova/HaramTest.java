/*
 * Drives the whole mod through the game harness: Main.start builds it once for the class, then
 * each test posts keys, frames, attack events or packets and checks module state, saved JSON,
 * draws and the channel pipeline. The Minecraft instance, the module objects, the player and the
 * config folder are shared, and JUnit promises no method order, so tests first force the state
 * they rely on, such as switching a module on, and some restore what they moved.
 */
package dev.nova;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;
import dev.nova.client.modules.ModuleManager;
import dev.nova.client.modules.impl.ChinaHat;
import dev.nova.client.modules.impl.KillEffect;
import dev.nova.client.modules.impl.UI;
import dev.nova.client.ui.ThemeScreen;
import dev.nova.client.utils.misc.client.ColorThemeEnum;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * The mod as the game stand-in constructs it, once, with events posted as the game would.
 */
class HaramTest {
	static final Minecraft mc = Minecraft.func_71410_x();

	@BeforeAll
	static void start() throws Exception {
		// Deleting default.json before start means any copy read later was written during this
		// run.
		new File(Haram.dir, "default.json").delete();
		Main.start("dev.nova.Haram");
	}

	static JsonObject json(String text) {
		return JsonParser.parseString(text).getAsJsonObject();
	}

	@Test
	void startRegistersModules() {
		assertEquals(Arrays.asList("TargetEsp", "UI", "AspectRatio", "JumpCircles", "Trails", "ChinaHat", "OtherParticles", "CustomWorld", "ViewModel", "SwingAnimation", "NoTotemPop", "HitboxColor", "KillEffect"),
				ModuleManager.getModules().stream().map(Module::getId).collect(Collectors.toList()));
		// Index 5 of that order is ChinaHat, so lookup by class must return that very instance.
		assertSame(ModuleManager.getModules().get(5), ModuleManager.getModule(ChinaHat.class));
		assertEquals(ModuleManager.getModules(), ModuleManager.getModules(Category.Render));
	}

	@Test
	void keyTogglesItsModuleAndSavesTheConfig() throws Exception {
		ChinaHat hat = ModuleManager.getModule(ChinaHat.class);
		hat.setKey(GLFW.GLFW_KEY_H);
		boolean enabled = hat.isEnabled();
		Main.key(GLFW.GLFW_KEY_H);
		assertNotEquals(enabled, hat.isEnabled());
		// By now default.json holds the key, GLFW_KEY_H, as 72 under modules.ChinaHat.
		assertEquals(72, json(new String(Files.readAllBytes(new File(Haram.dir, "default.json").toPath()))).getAsJsonObject("modules").getAsJsonObject("ChinaHat").get("key").getAsInt());
		Main.key(344);
		assertSame(ThemeScreen.INSTANCE, mc.field_71462_r);
		assertFalse(ModuleManager.getModule(UI.class).isEnabled());
		// 256 is GLFW_KEY_ESCAPE, on which Main.key closes any open screen.
		Main.key(256);
		assertNull(mc.field_71462_r);
	}

	@Test
	void configRoundTripsAndKeepsStateOnUnknownTheme() throws Exception {
		ChinaHat hat = ModuleManager.getModule(ChinaHat.class);
		// Forced on, so the toggle below is a real change that loading must undo.
		if (!hat.isEnabled()) hat.toggle();
		hat.setKey(50);
		UI.loadConfig(json("{Hud: {x: 5, y: 7}}"));
		Haram.timeTheme.setOtherColor(new Color(10, 20, 30));
		// Saves the enabled flag, the key, the Hud position and the theme colour under the name
		// test; each is then changed so the load has something to restore.
		Haram.configManager.saveConfig("test");
		UI.loadConfig(json("{Hud: {x: 1, y: 1}}"));
		hat.toggle();
		hat.setKey(0);
		Haram.timeTheme.otherColor = Color.BLACK;
		Haram.configManager.loadConfig("test");
		assertTrue(hat.isEnabled());
		assertEquals(50, hat.getKey());
		assertEquals(new Color(10, 20, 30), Haram.timeTheme.otherColor);
		assertEquals(5, UI.saveConfig().getAsJsonObject("Hud").get("x").getAsInt());

		Haram.loadConfig(json("{modules: {}, draggables: {}, colorTheme: {colorThemeName: Dark}}"));
		assertEquals(ColorThemeEnum.Dark.color1, Haram.timeTheme.otherColor);
		// With Winter named, the colours are expected to stay Dark's, while the key 9 from the
		// same JSON still loads.
		Haram.loadConfig(json("{modules: {ChinaHat: {enabled: false, key: 9}}, draggables: {}, colorTheme: {colorThemeName: Winter}}"));
		assertEquals(9, hat.getKey());
		assertEquals(ColorThemeEnum.Dark.color2, Haram.timeTheme.otherColor2);
	}

	@Test
	void chinaHatDrawsConeInThirdPersonOnly() {
		ChinaHat hat = ModuleManager.getModule(ChinaHat.class);
		if (!hat.isEnabled()) hat.toggle();
		LivingEntity player = mc.field_71439_g;
		// Only the current position moves; the previous-tick fields stay 0, so the frame
		// interpolates between (0, 0, 0) and (2, 0, 4).
		player.func_70107_b(2, 0, 4);
		mc.field_71474_y.func_243229_a(PointOfView.THIRD_PERSON_BACK);
		// With partialTicks 0.5 the player is at (1, 0, 2) and Main puts the third-person camera
		// at (1, 2.62, 6); only mode 9 and line-loop draws are kept.
		List<Tessellator.Draw> draws = Main.frame(0.5F).stream().filter(d -> d.mode == 9 || d.mode == GL11.GL_LINE_LOOP).collect(Collectors.toList());
		assertEquals(2, draws.size());
		assertEquals(362, draws.get(0).vertices.size());
		assertEquals(360, draws.get(1).vertices.size());
		// The apex at (1, 1.8 + 0.07 + 0.3, 2), less the camera at (1, 1.62 + 1, 2 + 4).
		assertArrayEquals(new float[] {0, -0.45F, -4}, Arrays.copyOf(draws.get(0).vertices.get(0), 3), 1e-4F);
		mc.field_71474_y.func_243229_a(PointOfView.FIRST_PERSON);
		assertTrue(Main.frame(1).stream().noneMatch(d -> d.mode == 9));
		mc.field_71474_y.func_243229_a(PointOfView.THIRD_PERSON_BACK);
		hat.toggle();
		assertTrue(Main.frame(1).stream().noneMatch(d -> d.mode == 9));
		// Puts the player back at the origin; the previous-tick fields were never changed.
		player.func_70107_b(0, 0, 0);
	}

	@Test
	void killEffectRunsSaturationToPointEightAndBack() {
		KillEffect effect = KillEffect.singleton.get();
		if (!effect.isEnabled()) effect.toggle();
		LivingEntity target = new LivingEntity("Zombie"), other = new LivingEntity("Skeleton");
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(other, new DamageSource(target)));
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mc.field_71439_g, new DamageSource(target)));
		assertNull(effect.lastAttack);
		// The player now hits target and target is marked removed, so func_70089_S turns false;
		// the loop below draws frames until lastAttack clears.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(mc.field_71439_g)));
		target.field_70128_L = true;
		float highest = 0;
		// The 3 s deadline keeps a stuck animation from hanging the run; the test then fails on
		// lastAttack.
		for (long end = System.currentTimeMillis() + 3000; effect.lastAttack != null && System.currentTimeMillis() < end; ) {
			Main.frame(1);
			highest = Math.max(highest, effect.killAnimation.getNumberValue().floatValue());
		}
		assertEquals(0.8F, highest, 0.02F);
		assertNull(effect.lastAttack);
		assertFalse(effect.animationStart || effect.peakReached);
		assertEquals(0, effect.killAnimation.getNumberValue().floatValue());
		effect.toggle();
	}

	@Test
	void pickerClickSetsThemeColourSavedAsCustom() {
		Haram.loadConfig(json("{modules: {}, draggables: {}, colorTheme: {colorThemeName: Summer}}"));
		Main.key(344);
		Main.frame(1);
		// Inside the first picker's square, which starts 10 right of the panel and 70 below its top.
		mc.field_71462_r.func_231044_a_(ThemeScreen.uiPosition.x + 40, ThemeScreen.uiPosition.y + 100, 0);
		mc.field_71462_r.func_231048_c_(ThemeScreen.uiPosition.x + 40, ThemeScreen.uiPosition.y + 100, 0);
		Main.key(256);
		// Only the first colour changed, and the theme is then saved under the name Custom rather
		// than Summer.
		assertNotEquals(ColorThemeEnum.Summer.color1, Haram.timeTheme.otherColor);
		assertEquals(ColorThemeEnum.Summer.color2, Haram.timeTheme.otherColor2);
		assertEquals("Custom", Haram.saveConfig().getAsJsonObject("colorTheme").get("colorThemeName").getAsString());
	}

	@Test
	void packetsPassConnectionBothWays() {
		// Main adds only packet_handler, so nova_connection comes from the mod and sits in front
		// of it.
		assertEquals(Arrays.asList("nova_connection", "packet_handler"), Main.channel.pipeline().names().subList(0, 2));
		Main.channel.writeInbound("in");
		assertTrue(Main.networkManager.received.contains("in"));
		Main.channel.writeOutbound("out");
		assertEquals("out", Main.channel.readOutbound());
	}
}
