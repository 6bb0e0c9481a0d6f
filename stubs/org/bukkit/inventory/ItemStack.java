// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, int getAmount) {
    public ItemStack(Material type) { this(type, 1); }
    public String toString() { return getType + " x" + getAmount; }
}
