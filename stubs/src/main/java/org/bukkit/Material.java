// Stand-in for the Bukkit server API: the item types the plugins use.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, STICK, BLAZE_ROD;

    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equals(name)).findFirst().orElse(null);
    }
}
