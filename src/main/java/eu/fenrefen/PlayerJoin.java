/*
 * Copies a joining player's saved material list from config into the plugin's itemList cache.
 * Players with no config entry are skipped, so they get no empty list.
 */
package eu.fenrefen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    private ItemFilter plugin = ItemFilter.getInstance();
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (plugin.getConfig().get(player.getUniqueId().toString())==null){
            return;
        }
        plugin.itemList.put(player.getUniqueId(), plugin.getConfig().getStringList(player.getUniqueId().toString()));
    }
}
