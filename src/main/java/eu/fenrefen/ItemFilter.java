/*
 * Plugin entry point that holds the state shared by the command and the listeners. Each player's
 * material list is stored in the plugin config under their UUID string.
 */
package eu.fenrefen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemFilter extends JavaPlugin {
    private static ItemFilter instance;
    public static ItemFilter getInstance(){return instance;}

    /**
     * Holds the menus that are currently open, by UUID. An entry is added when the command opens a
     * menu and removed when that menu is closed.
     */
    public Map<UUID, Inventory> playerInventory = new HashMap<>();
    /**
     * Cached material lists by UUID, loaded on join and replaced on each save.
     */
    Map<UUID, List<String>> itemList = new HashMap<>();

    @Override
    public void onEnable() {
        // This is set first because the executor and each listener read getInstance() in a field
        // initializer when they are constructed below.
        instance=this;
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getCommand("itemfilter").setExecutor(new FilterCommand());
        getServer().getPluginManager().registerEvents(new GuiClickSystem(), this);
        getServer().getPluginManager().registerEvents(new ItemPickup(), this);
        getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
    }
    /**
     * The highest size permission the player holds wins, giving rows times 9. For example, size5
     * without size6 gives 45, and no size permission gives 9.
     */
    public int getSize(Player player){
        int size = 1;
        if (player.hasPermission("ItemFilter.size6")){
            size= 6;
        }else if (player.hasPermission("ItemFilter.size5")){
            size= 5;
        } else if (player.hasPermission("ItemFilter.size4")) {
            size= 4;
        } else if (player.hasPermission("ItemFilter.size3")) {
            size= 3;
        }else if (player.hasPermission("ItemFilter.size2")) {
            size= 2;
        }
        return size * 9;
    }

    public boolean hasData(Player player) {
        return getConfig().get(player.getUniqueId().toString())!=null;
    }

    public List<String> getMaterials(Player player) {
        return getConfig().getStringList(player.getUniqueId().toString());
    }

    public void saveData(Player player, List<String> itemPlayer) {
        getConfig().set(player.getUniqueId().toString(), itemPlayer);
        saveConfig();
    }
}
