/*
 * Loads settings at startup from a JSON file in the loader's config directory into the shared
 * static CONFIG. A missing file gets the current defaults written out. A read or parse failure is
 * logged and the defaults stay in place.
 */
package tv.selnolix.lavawaterorest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tv.selnolix.lavawaterorest.config.ModConfig;

public class LavaWaterOrest implements ModInitializer {
	public static final String MOD_ID = "lavawaterorest";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve(MOD_ID + ".json");

	/**
	 * Replaced whole only after a successful parse, so readers see either defaults or loaded
	 * values.
	 */
	public static ModConfig CONFIG = new ModConfig();

	@Override
	public void onInitialize() {
		loadConfig();
		LOGGER.info("[{}] loaded config from {}", MOD_ID, CONFIG_PATH.toAbsolutePath());
	}

	private static void loadConfig() {
		if (!Files.exists(CONFIG_PATH)) {
			saveDefault();
			return;
		}
		try {
			String json = Files.readString(CONFIG_PATH);
			ModConfig loaded = GSON.fromJson(json, ModConfig.class);
			// Gson returns null for empty input, so an empty file keeps the defaults.
			if (loaded != null) {
				CONFIG = loaded;
			}
		} catch (Exception e) {
			LOGGER.error("[{}] Failed to read config, using defaults. Error: {}", MOD_ID, e.toString());
		}
	}

	private static void saveDefault() {
		try {
			// Creates the config directory if needed, so the write does not fail on a fresh
			// install.
			Files.createDirectories(CONFIG_PATH.getParent());
			Files.writeString(CONFIG_PATH, GSON.toJson(CONFIG));
		} catch (IOException e) {
			LOGGER.error("[{}] Failed to write default config: {}", MOD_ID, e.toString());
		}
	}
}
