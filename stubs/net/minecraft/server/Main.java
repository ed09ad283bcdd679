// Stand-in for the game's start: launches the mod and counts the blocks lava makes in water.
package net.minecraft.server;

import java.util.TreeMap;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		FabricLoader.launch();
		class_3218 world = new class_3218(0);
		class_2680 water = class_2246.field_10382.method_9564();
		TreeMap<String, Integer> counts = new TreeMap<>();
		for (int i = 0; i < 10000; i++) {
			class_2338 pos = new class_2338(i, i % 2 == 0 ? 64 : -32, 0);
			world.method_8652(pos, water, 3);
			new class_3616().method_15745(world, pos, water, class_2350.field_11043, new class_3610(null));
			counts.merge(world.method_8320(pos).toString(), 1, Integer::sum);
		}
		System.out.println(counts);
	}
}
