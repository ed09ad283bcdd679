package tv.selnolix.lavawaterorest.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3616;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tv.selnolix.lavawaterorest.LavaWaterOrest;
import tv.selnolix.lavawaterorest.config.ModConfig;

@Mixin(class_3609.class)
public class LavaFluidMixin {

    /**
     * Runs before the vanilla flow logic so cancelling replaces it entirely.
     */
    @Inject(method = "flow", at = @At("HEAD"), cancellable = true)
    private void lavawaterorest$onFlow(class_1936 world, class_2338 pos, class_2680 targetState, class_2350 dir, class_3610 lavaFluid, CallbackInfo ci) {
        // Only lava flows are handled
        if (!((Object) this instanceof class_3616)) {
            return;
        }

        // Only server worlds are changed; other world types fall through to vanilla.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        // Detect if the intended flow replaces water, or is into air adjacent to water
        boolean targetIsWater = targetState.method_26227().method_15767(class_3486.field_15517);
        boolean waterAdjacent = false;

        // The neighbour scan only happens when the target is empty; flows into other non-water
        // blocks are ignored.
        if (!targetIsWater && targetState.method_26215()) {
            // All six directions are checked, including up and down.
            for (class_2350 d : class_2350.values()) {
                class_3610 nbr = world.method_8316(pos.method_10093(d));
                if (nbr.method_15767(class_3486.field_15517)) {
                    waterAdjacent = true;
                    break;
                }
            }
        }

        if (!targetIsWater && !waterAdjacent) {
            return;
        }

        ModConfig cfg = LavaWaterOrest.CONFIG;

        // Cobblestone-generator heuristic:
        // If we are flowing into air adjacent to water (waterAdjacent == true), treat as cobble gen.
        // Flowing straight down does not count as a generator.
        boolean isCobbleGen = waterAdjacent && dir != class_2350.field_11033;

        if (cfg.onlyAffectCobbleGenerators && !isCobbleGen) {
            // Only generator cases are affected; leave everything else to vanilla
            return;
        }

        // Uses the world's own random source, so results follow the server's randomness.
        class_5819 rand = serverWorld.method_8409();
        class_2680 result = pickResultBlock(cfg, rand, pos);

        // Overwrite target pos with our chosen result
        serverWorld.method_8652(pos, result, 3);

        // Prevent default lava/water interaction
        ci.cancel();
    }

    /**
     * Returns stone when every roll fails; quartz has no deepslate variant, so depth does not
     * change it.
     */
    private static class_2680 pickResultBlock(ModConfig cfg, class_5819 rand, class_2338 pos) {
        // Choose ore variant by depth when enabled
        boolean deepslate = cfg.useDeepslateBelowY0 && pos.method_10264() < 0;

        // Roll each ore in order using configured chances; the first successful roll wins
        if (roll(rand, cfg.coalOreChance)) {
            return (deepslate ? class_2246.field_29219 : class_2246.field_10418).method_9564();
        }
        if (roll(rand, cfg.ironOreChance)) {
            return (deepslate ? class_2246.field_29027 : class_2246.field_10212).method_9564();
        }
        if (roll(rand, cfg.lapisOreChance)) {
            return (deepslate ? class_2246.field_29028 : class_2246.field_10090).method_9564();
        }
        if (roll(rand, cfg.redstoneOreChance)) {
            return (deepslate ? class_2246.field_29030 : class_2246.field_10080).method_9564();
        }
        if (roll(rand, cfg.diamondOreChance)) {
            return (deepslate ? class_2246.field_29029 : class_2246.field_10442).method_9564();
        }
        if (roll(rand, cfg.quartzOreChance)) {
            return class_2246.field_10213.method_9564();
        }
        // Default
        return class_2246.field_10340.method_9564();
    }

    private static boolean roll(class_5819 rand, double chance) {
        if (chance <= 0.0) return false;
        if (chance >= 1.0) return true;
        // The value is in [0, 1), so a chance of 0.08 hits about 8% of the time.
        return rand.method_43058() < chance;
    }
}
