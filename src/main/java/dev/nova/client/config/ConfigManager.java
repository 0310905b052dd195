/*
 * Keeps named configs as JSON files: saveConfig pretty-prints whatever Haram.saveConfig returns
 * into Haram.dir/<name>.json and replaces any older file. loadConfig parses that file back into a
 * JSON object for Haram.loadConfig. Both use the name as given, with ".json" appended.
 */
package dev.nova.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import dev.nova.Haram;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the configs as JSON files named after the config, in Haram.dir.
 */
public class ConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public void saveConfig(String name) {
		try {
			// The directory may not exist before the first save, and mkdirs does nothing once it
			// does; a failed write is printed, never thrown.
			Haram.dir.mkdirs();
			Files.write(file(name).toPath(), GSON.toJson(Haram.saveConfig()).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing file loads nothing; so does a file that does not parse, after saying why.
	 */
	public void loadConfig(String name) {
		File file = file(name);
		if (!file.exists()) return;
		try {
			Haram.loadConfig(JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
		} catch (Exception e) {
			System.out.println("Config " + file + " not loaded: " + e);
		}
	}

	private File file(String name) {
		return new File(Haram.dir, name + ".json");
	}
}
