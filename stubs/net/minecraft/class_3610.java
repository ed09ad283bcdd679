// Stand-in for Minecraft's FluidState.
package net.minecraft;
public class class_3610 {
	private final class_6862 tag;
	public class_3610(class_6862 tag) { this.tag = tag; }
	/**
	 * Matches only the single tag it was given, by identity; Minecraft checks every tag of its
	 * fluid.
	 */
	public boolean method_15767(class_6862 tag) { return tag == this.tag; }
}
