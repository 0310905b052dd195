/*
 * Base class holding a module's name, category, description, on/off flag and key. Subclasses
 * override onEnable, onDisable and onPacket, and save and load round-trip the state as the
 * properties "enabled" and "key".
 */
package dev.nova.client.modules;

import com.google.gson.JsonObject;

import dev.nova.client.utils.Connection;
import dev.nova.client.utils.interfaces.Wrapper;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of every module: off by default, toggled by its key (a GLFW key code, 0 for none).
 */
@Getter
public class Module implements Wrapper {

	private final String name;
	private final Category category;
	private final String description;
	private boolean enabled;
	@Setter
	private int key;

	public Module(String name, Category category, String description) {
		this.name = name;
		this.category = category;
		this.description = description;
	}

	public void toggle() {
		// The flag flips before the hook runs, so onEnable already sees isEnabled true and
		// onDisable sees false.
		enabled = !enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * The module's key in the config's "modules" object.
	 */
	public String getId() {
		return name;
	}

	/**
	 * Returning false drops the packet; by default every packet passes.
	 */
	public boolean onPacket(Object packet, Connection.Side side) {
		return true;
	}

	public JsonObject save() {
		JsonObject json = new JsonObject();
		json.addProperty("enabled", enabled);
		json.addProperty("key", key);
		return json;
	}

	/**
	 * Both properties must be present, or get returns null and the call throws; the flag is set
	 * directly, so neither hook runs on load.
	 */
	public void load(JsonObject json) {
		enabled = json.get("enabled").getAsBoolean();
		key = json.get("key").getAsInt();
	}
}
