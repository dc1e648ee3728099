/*
 * Builds one common config spec holding an integer value from 0 to 10000, default 100, and six
 * double values, each limited to the range 0 to 1.
 */
package qualera.ars_elemental;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigHandler {

    /**
     * Reading Common.SPEC runs Common's static initialisation, which defines every value before
     * SPEC is built.
     */
    public static final ModConfigSpec COMMON_SPEC = Common.SPEC;

    public static class Common {
        private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

        public static final ModConfigSpec.IntValue DISENCHANT_MANA_SCALING = BUILDER.defineInRange("disenchant_mana_scaling", 100, 0, 10000);
        public static final ModConfigSpec.DoubleValue DESTROYED_FAILURE_CHANCE = BUILDER.defineInRange("destroyed_failure_chance", 0.1, 0.0, 1.0),
                DURABILITY_FAILURE_CHANCE = BUILDER.defineInRange("durability_failure_chance", 0.3, 0.0, 1.0),
                DURABILITY_FAILURE_LOSS = BUILDER.defineInRange("durability_failure_loss", 0.25, 0.0, 1.0),
                DURABILITY_DISENCHANT_PENALTY = BUILDER.defineInRange("durability_disenchant_penalty", 0.3, 0.0, 1.0),
                SOUL_FRACTURE_DISENCHANT_PENALTY = BUILDER.defineInRange("soul_fracture_disenchant_penalty", 0.1, 0.0, 1.0),
                MINIMUM_SUCCESS_CHANCE = BUILDER.defineInRange("minimum_success_chance", 0.05, 0.0, 1.0);

        /**
         * build must come after every define, since a value added to the builder later would be
         * left out of this spec.
         */
        public static final ModConfigSpec SPEC = BUILDER.build();
    }
}
