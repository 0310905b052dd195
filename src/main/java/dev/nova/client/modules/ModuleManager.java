/*
 * Holds the fixed set of modules in three static views, all filled by register: a list in
 * registration order, a lookup by class and a list per category. register also puts the manager
 * class and each module on the Forge event bus, so the static onKeyPress receives key input. load
 * and save map each module to a JSON object keyed by its id. onKeyPress saves the default config,
 * then toggles modules whose key matches a press.
 */
package dev.nova.client.modules;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;

import dev.nova.Haram;
import dev.nova.client.modules.impl.AspectRatio;
import dev.nova.client.modules.impl.ChinaHat;
import dev.nova.client.modules.impl.CustomWorld;
import dev.nova.client.modules.impl.HitboxColor;
import dev.nova.client.modules.impl.JumpCircles;
import dev.nova.client.modules.impl.KillEffect;
import dev.nova.client.modules.impl.NoTotemPop;
import dev.nova.client.modules.impl.SwingAnimation;
import dev.nova.client.modules.impl.TargetEsp;
import dev.nova.client.modules.impl.Trails;
import dev.nova.client.modules.impl.UI;
import dev.nova.client.modules.impl.ViewModel;
import dev.nova.client.modules.impl.particles.OtherParticles;

import i.gishreloaded.protection.annotation.Native;
import i.gishreloaded.protection.annotation.Protect;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

public class ModuleManager {

	private static final Logger log = LogManager.getLogger(ModuleManager.class);

	/**
	 * Null until register runs, and every getter, load and save depends on it.
	 */
	public static List<Module> MODULES;
	public static Map<Class<? extends Module>, Module> CLASS_TO_MODULE;
	public static Map<Category, List<Module>> CATEGORY_TO_MODULES;

	public static List<Module> getModules() {
		return MODULES;
	}

	/**
	 * Unchecked cast; returns null for a class not in the list.
	 */
	public static <T extends Module> T getModule(Class<? extends T> clazz) {
		return (T) CLASS_TO_MODULE.get(clazz);
	}

	public static List<Module> getModules(Category category) {
		// Every Category gets an entry, possibly an empty list, so this returns null only before
		// register.
		return CATEGORY_TO_MODULES.get(category);
	}

	@Protect(Protect.Type.ULTRA)
	@Native
	public static void register() {
		// Arrays.asList gives a fixed-size list, so modules can't be added or removed later.
		MODULES = Arrays.asList(
				new TargetEsp(),
				new UI(),
				new AspectRatio(),
				new JumpCircles(),
				new Trails(),
				new ChinaHat(),
				new OtherParticles(),
				new CustomWorld(),
				new ViewModel(),
				new SwingAnimation(),
				new NoTotemPop(),
				new HitboxColor(),
				new KillEffect()
		);

		// Keys are runtime classes. Collectors.toMap throws IllegalStateException on a duplicate
		// key, so each module class may appear only once.
		CLASS_TO_MODULE = ImmutableMap.copyOf(MODULES.stream().collect(Collectors.toMap(
				Module::getClass,
				v -> v
		)));
		
		CATEGORY_TO_MODULES = ImmutableMap.copyOf(Arrays.stream(Category.values()).collect(Collectors.toMap(
				c -> c,
				c -> ImmutableList.copyOf(MODULES.stream().filter(m -> m.getCategory().equals(c)).collect(Collectors.toList()))
		)));

		// Registering the Class object subscribes its static handlers such as onKeyPress, and each
		// module instance is registered for its own instance handlers.
		Haram.registerObject(ModuleManager.class);
		for (Module module : MODULES) {
			Haram.registerObject(module);
		}
	}

	@Native
	public static void load(JsonObject json) {
		for (Module module : MODULES) {
			try {
				// Modules absent from the JSON keep their current state, and an exception from one
				// module is swallowed so the rest still load.
				if (!json.has(module.getId())) continue;
				module.load(json.getAsJsonObject(module.getId()));
			} catch (Exception e) {
			}
		}
	}

	@Native
	public static JsonObject save() {
		JsonObject json = new JsonObject();
		for (Module module : MODULES) {
			try {
				// A module whose save throws is left out of the result.
				json.add(module.getId(), module.save());
			} catch (Exception e) {
			}
		}
		return json;
	}

	@SubscribeEvent
	public static void onKeyPress(InputEvent.KeyInputEvent evt) {
		// Saving runs on every key event and before the toggles below, so a toggle caused by this
		// event is saved only on the next key event.
		Haram.configManager.saveConfig("default");
		for (Module m : MODULES) {
			// Only GLFW_PRESS toggles; releases and repeats don't, and modules sharing a key all
			// toggle together.
			if (evt.getAction() == GLFW.GLFW_PRESS && m.getKey() == evt.getKey()) {
				m.toggle();
			}
		}
	}

	private ModuleManager() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
