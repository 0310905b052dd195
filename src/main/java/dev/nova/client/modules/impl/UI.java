/*
 * The flag is back to false before onEnable returns, so the key only opens ThemeScreen. Positions
 * sit in one static map that is read from and written to a JSON object mapping each name to {"x",
 * "y"}.
 */
package dev.nova.client.modules.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;
import dev.nova.client.ui.ThemeScreen;
import dev.nova.client.utils.math.vector.CVec2;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

/**
 * Opens the theme screen and turns itself off again. Also keeps the positions of the on-screen
 * draggable elements, by name.
 */
public class UI extends Module {
    public static Color lastColorTheme1, lastColorTheme2;
    /**
     * Insertion order is kept, so saveConfig writes names in the order they were first put.
     */
    private static final Map<String, CVec2> draggables = new LinkedHashMap<>();

    public UI() {
        super("UI", Category.Render, "Theme colours of the client.");
        // The default key, which Module.load replaces with the saved one.
        setKey(GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    @Override
    public void onEnable() {
        mc.func_147108_a(ThemeScreen.INSTANCE);
        // This toggle flips the flag back and calls onDisable, which is empty here.
        toggle();
    }

    public static void loadConfig(JsonObject json) {
        // Entries are added or overwritten, never removed, so names missing from the JSON keep
        // their current positions.
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonObject position = entry.getValue().getAsJsonObject();
            draggables.put(entry.getKey(), new CVec2(position.get("x").getAsFloat(), position.get("y").getAsFloat()));
        }
    }

    public static JsonObject saveConfig() {
        JsonObject json = new JsonObject();
        draggables.forEach((name, position) -> {
            JsonObject jsonPosition = new JsonObject();
            jsonPosition.addProperty("x", position.x);
            jsonPosition.addProperty("y", position.y);
            json.add(name, jsonPosition);
        });
        return json;
    }
}
