// Stand-in for Minecraft's LavaFluid.
package net.minecraft;
/**
 * Lacks Minecraft's override that turns water into stone when lava flows down into it.
 */
public class class_3616 extends class_3609 {
}
