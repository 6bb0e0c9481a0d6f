// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, SAND, COAL, DIAMOND;

    public static Material getMaterial(String name) {
        try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
    }
}
