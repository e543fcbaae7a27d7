// Stand-in for the Bukkit server API: chat colours, each printing as its colour code.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
