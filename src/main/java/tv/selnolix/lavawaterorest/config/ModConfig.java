package tv.selnolix.lavawaterorest.config;

/**
 * Loaded by Gson; fields absent from the JSON keep these initial values.
 */
public class ModConfig {
    // If true, only lava flowing (not downward) into air next to water is
    // treated as a cobblestone generator and affected.
    public boolean onlyAffectCobbleGenerators = false;

    // Use deepslate ores when the target position is below y=0
    public boolean useDeepslateBelowY0 = true;

    // Per-ore chances (0..1 as fraction), rolled in order; the first hit wins.
    public double coalOreChance = 0.08;      // 8%
    /**
     * Each chance applies only if every earlier roll failed, so the effective odds shrink down the
     * list. With the defaults, iron is 0.92 x 0.03, about 2.76%.
     */
    public double ironOreChance = 0.03;      // 3%
    public double lapisOreChance = 0.01;     // 1%
    public double redstoneOreChance = 0.01;  // 1%
    public double diamondOreChance = 0.0025; // 0.25%
    /**
     * Values at or below 0 never hit and values at or above 1 always hit, ending the sequence
     * there.
     */
    public double quartzOreChance = 0.01;    // 1%
    // Any remaining probability becomes Stone.
}
