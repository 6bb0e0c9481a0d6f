// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only these eleven materials exist here, unlike Bukkit's full list.
     */
    AIR, STONE, DIRT, SAND, COAL, EGG, ICE, TNT, CLAY, SNOW, CAKE;

    public static Material getMaterial(String name) {
        try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
    }
}
