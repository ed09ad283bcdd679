// Stand-in for Minecraft's BlockState.
package net.minecraft;
public class class_2680 {
	private final class_2248 block;
	public class_2680(class_2248 block) { this.block = block; }
	/**
	 * Only water gets a tagged fluid state here; Minecraft also gives lava and waterlogged blocks
	 * one.
	 */
	public class_3610 method_26227() { return new class_3610(block == class_2246.field_10382 ? class_3486.field_15517 : null); }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public String toString() { return block.toString(); }
}
