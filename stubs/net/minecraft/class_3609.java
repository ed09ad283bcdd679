// Stand-in for Minecraft's FlowableFluid.
package net.minecraft;
public abstract class class_3609 {
	/**
	 * Does nothing here, while Minecraft's flow places the fluid's block at pos.
	 */
	public void method_15745(class_1936 world, class_2338 pos, class_2680 state, class_2350 direction, class_3610 fluidState) { }
}
