// Stand-in for Minecraft's Blocks.
package net.minecraft;
public class class_2246 {
	/**
	 * Each block here is only a name, with no settings or properties.
	 */
	public static final class_2248 field_10124 = new class_2248("air"),
		field_10382 = new class_2248("water"),
		field_10340 = new class_2248("stone"),
		field_10418 = new class_2248("coal_ore"),
		field_29219 = new class_2248("deepslate_coal_ore"),
		field_10212 = new class_2248("iron_ore"),
		field_29027 = new class_2248("deepslate_iron_ore"),
		field_10090 = new class_2248("lapis_ore"),
		field_29028 = new class_2248("deepslate_lapis_ore"),
		field_10080 = new class_2248("redstone_ore"),
		field_29030 = new class_2248("deepslate_redstone_ore"),
		field_10442 = new class_2248("diamond_ore"),
		field_29029 = new class_2248("deepslate_diamond_ore"),
		field_10213 = new class_2248("nether_quartz_ore");
}
