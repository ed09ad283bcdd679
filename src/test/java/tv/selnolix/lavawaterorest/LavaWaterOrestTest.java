/*
 * Tests the mod's config file handling and which block lava leaves when it flows, run against
 * stubbed Minecraft and Fabric classes. load writes or deletes config/lavawaterorest.json, swaps
 * in a fresh ModConfig and reruns the initializer, so each value read back comes from that file.
 * flow places a block, calls lava's flow on it and reports what sits there afterward. Both tests
 * share the static WORLD and the file on disk.
 */
package tv.selnolix.lavawaterorest;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import tv.selnolix.lavawaterorest.config.ModConfig;

class LavaWaterOrestTest {
	static final Path FILE = Path.of("config", "lavawaterorest.json");
	static final class_2248 WATER = class_2246.field_10382, AIR = class_2246.field_10124;
	static final class_2350 NORTH = class_2350.field_11043;
	/**
	 * Seed 0 fixes the world's random rolls, so outcomes repeat from run to run.
	 */
	static final class_3218 WORLD = new class_3218(0);

	static ModConfig load(String json) throws Exception {
		if (json == null) Files.deleteIfExists(FILE); else Files.writeString(FILE, json);
		LavaWaterOrest.CONFIG = new ModConfig();
		new LavaWaterOrest().onInitialize();
		return LavaWaterOrest.CONFIG;
	}

	@Test
	void configIsWrittenWhenMissingAndReadOtherwise() throws Exception {
		load(null);
		assertTrue(Files.readString(FILE).contains("\"ironOreChance\": 0.03"));
		ModConfig read = load("{\"coalOreChance\": 0.5}");
		assertEquals(0.5, read.coalOreChance);
		assertEquals(0.03, read.ironOreChance);
		// Empty JSON and cut-off JSON are both expected to leave coal at its default of 0.08.
		assertEquals(0.08, load("").coalOreChance);
		assertEquals(0.08, load("{\"coalOreChance\": ").coalOreChance);
	}

	static String flow(class_2338 pos, class_2248 block, class_2350 direction) {
		WORLD.method_8652(pos, block.method_9564(), 3);
		new class_3616().method_15745(WORLD, pos, block.method_9564(), direction, new class_3610(null));
		return WORLD.method_8320(pos).toString();
	}

	@Test
	void lavaMeetingWaterMakesTheRolledBlock() throws Exception {
		Files.deleteIfExists(FILE);
		// launch acts only once per JVM: it reads the main entrypoints and calls onInitialize,
		// which the next line expects to recreate the file.
		FabricLoader.launch();
		assertTrue(Files.exists(FILE));
		ModConfig cfg = LavaWaterOrest.CONFIG = new ModConfig();
		class_2338 high = new class_2338(0, 64, 0), deep = new class_2338(0, -5, 0);
		// Water sits one block above deep for every deep flow below.
		WORLD.method_8652(deep.method_10093(class_2350.field_11036), WATER.method_9564(), 3);
		cfg.coalOreChance = 0;
		cfg.ironOreChance = 1;
		assertEquals("iron_ore", flow(high, WATER, NORTH));
		assertEquals("deepslate_iron_ore", flow(deep, AIR, NORTH));
		cfg.ironOreChance = cfg.lapisOreChance = cfg.redstoneOreChance = cfg.diamondOreChance = 0;
		cfg.quartzOreChance = 1;
		assertEquals("nether_quartz_ore", flow(deep, AIR, NORTH));
		cfg.quartzOreChance = 0;
		assertEquals("stone", flow(high, WATER, NORTH));
		assertEquals("air", flow(new class_2338(9, 64, 9), AIR, NORTH));
		cfg.onlyAffectCobbleGenerators = true;
		assertEquals("water", flow(high, WATER, NORTH));
		assertEquals("air", flow(deep, AIR, class_2350.field_11033));
		assertEquals("stone", flow(deep, AIR, NORTH));
	}
}
