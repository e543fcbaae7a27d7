// Stand-in for the Bukkit server API: the enchantments known by name.
package org.bukkit.enchantments;

import java.util.Arrays;

public enum Enchantment {
    FIRE_ASPECT, ARROW_FIRE;

    public static Enchantment getByName(String name) {
        return Arrays.stream(values()).filter(enchantment -> enchantment.name().equals(name)).findFirst().orElse(null);
    }

    public String getName() {
        return name();
    }
}
