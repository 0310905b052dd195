/*
 * Acts as the mod entry point and holder of shared static state. The constructor registers this
 * object, a Connection and BlurFactory on the Forge event bus, tries to open a web page, builds
 * the module list, creates the profile and loads the "default" config through ConfigManager. The
 * static time theme colours are read by render modules, written by loadConfig and written back out
 * by saveConfig along with the module and draggable sections. onPacket lets each enabled module
 * veto a packet. ModuleManager.register must run before loadConfig or onPacket, since both walk
 * its module list.
 */
package dev.nova;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.nova.client.config.ConfigManager;
import dev.nova.client.modules.Module;
import dev.nova.client.modules.ModuleManager;
import dev.nova.client.modules.impl.UI;
import dev.nova.client.ui.UIScreen;
import dev.nova.client.utils.Connection;
import dev.nova.client.utils.interfaces.Wrapper;
import dev.nova.client.utils.misc.client.ColorThemeEnum;
import dev.nova.client.utils.misc.client.TimeThemeEnum;
import dev.nova.client.utils.render.render.BlurFactory;

import i.gishreloaded.deadcode.api.DeadCodeProfile;
import i.gishreloaded.protection.annotation.Native;
import i.gishreloaded.protection.annotation.Protect;

import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("darkness")
public class Haram implements Wrapper {
	public static final File dir = new File("C:/Darkness");
	public static UIScreen uiScreen;

	public static ColorThemeEnum colorTheme = ColorThemeEnum.Summer;
	public static TimeThemeEnum timeTheme = TimeThemeEnum.White;

	public static ConfigManager configManager;

	public static DeadCodeProfile profile;

	public Haram() {
		cppInit();
	}

	@Protect(Protect.Type.VIRTUALIZATION)
	@Native
	private void cppInit() {
		MinecraftForge.EVENT_BUS.register(this);
		registerObject(new Connection());
		registerObject(BlurFactory.class);
		// Any failure to open the page is printed and swallowed, so start-up still goes on to
		// module registration and config loading.
		try {
			System.out.println("STARTOPENDED");
			openWebpage(new URL("https://t.me/example_channel"));
			System.out.println("ENDOPENED");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Modules must exist before the config is loaded, otherwise ModuleManager.load would have
		// no list to fill.
		ModuleManager.register();
		profile = DeadCodeProfile.create();
		configManager = new ConfigManager();
		configManager.loadConfig("default");
	}

	/**
	 * Results are combined with a non-short-circuit AND, so every enabled module is still asked
	 * even after one returns false, and a single false makes the whole call false. While
	 * Minecraft.func_71410_x().field_71441_e is null, no module is asked and true is returned.
	 */
	public static boolean onPacket(Object packet, Connection.Side side) {
		boolean result = true;
		for (Module module : ModuleManager.getModules())
			if (module.isEnabled() && Minecraft.func_71410_x().field_71441_e != null)
				result &= module.onPacket(packet, side);
		return result;
	}

	@Native
	public static void registerObject(Object object) {
		MinecraftForge.EVENT_BUS.register(object);
	}

	@Native
	public static void unregisterObject(Object object) {
		MinecraftForge.EVENT_BUS.unregister(object);
	}

	@Native
	public static void loadConfig(JsonObject json) {
		// The outer catch covers the modules and draggables sections, so a failure in modules
		// skips the rest. The inner try isolates the colour theme, so a bad theme still leaves
		// modules and draggables loaded.
		try {
			ModuleManager.load(json.getAsJsonObject("modules"));
			UI.loadConfig(json.getAsJsonObject("draggables"));
			try {
				JsonObject jsonColorTheme = json.getAsJsonObject("colorTheme");
				String name = jsonColorTheme.get("colorThemeName").getAsString();
				// valueOf throws on an unknown name; the inner catch prints it and the previous
				// colours stay in place.
				ColorThemeEnum theme = ColorThemeEnum.valueOf(name);
				// Custom colours are stored as int RGB, e.g. a saved -65536 (0xFFFF0000) becomes
				// opaque red, and are pushed into UI's last colours and the Custom enum constant
				// as well.
				if (name.equals("Custom")) {
					timeTheme.otherColor = new Color(jsonColorTheme.get("color1").getAsInt());
					timeTheme.otherColor2 = new Color(jsonColorTheme.get("color2").getAsInt());
					UI.lastColorTheme1 = timeTheme.otherColor;
					UI.lastColorTheme2 = timeTheme.otherColor2;
					ColorThemeEnum.Custom.setColor1(timeTheme.otherColor);
					ColorThemeEnum.Custom.setColor2(timeTheme.otherColor2);

				} else {
					// Named themes take their colours from the enum and ignore any saved
					// color1/color2.
					timeTheme.otherColor = theme.color1;
					timeTheme.otherColor2 = theme.color2;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Native
	public static JsonObject saveConfig() {
		JsonObject json = new JsonObject();
		try {
			JsonObject jsonColorTheme = new JsonObject();
			// The theme name is recovered by comparing the current colour pair with each enum
			// constant; the last match wins, and Dark is written if none matches.
			ColorThemeEnum theme = ColorThemeEnum.Dark;
			for (ColorThemeEnum t : ColorThemeEnum.values())
				if (t.color1.equals(timeTheme.otherColor) && t.color2.equals(timeTheme.otherColor2))
					theme = t;
			jsonColorTheme.add("colorThemeName", new JsonPrimitive(theme.name()));
			jsonColorTheme.add("color1", new JsonPrimitive(timeTheme.otherColor.getRGB()));
			jsonColorTheme.add("color2", new JsonPrimitive(timeTheme.otherColor2.getRGB()));
			json.add("colorTheme", jsonColorTheme);
			json.add("modules", ModuleManager.save());
			json.add("draggables", UI.saveConfig());
		} catch (Exception e) {
			// A failure partway through leaves only the sections added so far; the returned object
			// is never null.
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Returns false when there is no desktop, when BROWSE isn't supported or when browse throws.
	 */
	public static boolean openWebpage(URI uri) {
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(uri);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static boolean openWebpage(URL url) {
		try {
			return openWebpage(url.toURI());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return false;
	}
}
