// Stand-in for Minecraft's ServerWorld.
package net.minecraft;
import java.util.*;

public class class_3218 implements class_1936 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_5819 random;
	public class_3218(long seed) { random = new Random(seed)::nextDouble; }
	public class_5819 method_8409() { return random; }
	/**
	 * Ignores flags, sends no neighbor updates and always returns true, unlike Minecraft.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
}
