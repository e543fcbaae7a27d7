// Stand-in for the Bukkit server API: a stack of one item type with its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemStack(Material type, int amount) {
        this(type);
    }

    public Material getType() {
        return type;
    }

    /** Fails for a stack of no item type. */
    public Material getData() {
        return Objects.requireNonNull(type, "no item type");
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }
}
