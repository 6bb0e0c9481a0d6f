/*
 * Cancels a player's item pickup when the item's material name is in that player's filter list,
 * which is looked up by UUID in a map held by the plugin instance. Pickups by entities that are
 * not players are left alone.
 */
package eu.fenrefen;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;

public class ItemPickup implements Listener {
    private ItemFilter plugin = ItemFilter.getInstance();
    @EventHandler
    public void onItemPickup(EntityPickupItemEvent e) {
        if (!(e.getEntity() instanceof Player)){
            return;
        }
        Player player = (Player) e.getEntity();
        List<String> items = plugin.itemList.get(player.getUniqueId());
        // Players with no stored list get null here and pick up items normally.
        if (items == null || !items.contains(e.getItem().getItemStack().getType().name())){
            return;
        }
        e.setCancelled(true);
    }
}
