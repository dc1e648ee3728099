// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import static net.minecraft.tags.EnchantmentTags.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> SHARPNESS = new ResourceKey<>("sharpness"), UNBREAKING = new ResourceKey<>("unbreaking"),
            FORTUNE = new ResourceKey<>("fortune"), MENDING = new ResourceKey<>("mending"), BINDING_CURSE = new ResourceKey<>("binding_curse"),
            VANISHING_CURSE = new ResourceKey<>("vanishing_curse");

    /**
     * Only six enchantments exist here; Minecraft registers every vanilla one from data.
     */
    public static Registry<Enchantment> bootstrap(Registry<Enchantment> registry) {
        registry.register(SHARPNESS, new Enchantment(10));
        registry.register(UNBREAKING, new Enchantment(5));
        registry.register(FORTUNE, new Enchantment(2));
        registry.register(MENDING, new Enchantment(2), TREASURE);
        registry.register(BINDING_CURSE, new Enchantment(1), TREASURE, CURSE);
        registry.register(VANISHING_CURSE, new Enchantment(1), TREASURE, CURSE);
        return registry;
    }
}
