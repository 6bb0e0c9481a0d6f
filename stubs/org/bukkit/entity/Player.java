// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private Inventory open;

    public Player(String name, List<String> permissions) { this.name = name; this.permissions.addAll(permissions); }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Null before any openInventory call, whereas Bukkit returns a view that defaults to the
     * player's own inventory.
     */
    public Inventory getOpenInventory() { return open; }
    public void openInventory(Inventory inventory) { open = inventory; sendMessage("opens " + inventory); }
}
