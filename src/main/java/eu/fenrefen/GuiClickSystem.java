/*
 * Saves a player's filter when they close the menu opened by the command. The closed inventory
 * must equal the one stored for their UUID. Its non-empty slots become a list of material names,
 * which is written to config and cached in itemList.
 */
package eu.fenrefen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GuiClickSystem implements Listener, SystemMessagesInterface {
    private ItemFilter plugin = ItemFilter.getInstance();
    @EventHandler
    public void onItemAdd(InventoryCloseEvent e){
        Inventory invent = e.getInventory();
        Player player = (Player) e.getPlayer();
        if (!plugin.playerInventory.containsKey(player.getUniqueId())){
            return;
        }else {
            if (!plugin.playerInventory.get(player.getUniqueId()).equals(invent)){
                return;
            }else {
                List<String> itemPlayer = new ArrayList<>();
                // One name is added per stack, so amounts are dropped and two stacks of the same
                // material give two entries.
                for (ItemStack stack : invent.getContents()) {
                    if (stack==null){
                        continue;
                    }
                    if (stack.getType()== Material.AIR){
                        continue;
                    }
                    itemPlayer.add(stack.getType().name());
                }
                plugin.saveData(player,itemPlayer);
                // Removing the entry stops a later close of some other inventory from matching and
                // saving again.
                plugin.playerInventory.remove(player.getUniqueId());
                plugin.itemList.put(player.getUniqueId(), itemPlayer);
                player.sendMessage(Color(saving));
            }
        }
    }
    private String Color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
