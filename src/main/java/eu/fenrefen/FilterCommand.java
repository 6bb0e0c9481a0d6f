/*
 * Handles the itemfilter command by opening a chest menu that holds one item for each material
 * saved in the player's config entry. The opened inventory is stored in the plugin's
 * playerInventory map under the player's UUID, so the close listener can recognise it and save
 * whatever the player left inside.
 */
package eu.fenrefen;

import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FilterCommand implements CommandExecutor, SystemMessagesInterface {
    /**
     * This is read when the executor is constructed, so the plugin instance must already be set by
     * then.
     */
    private ItemFilter plugin = ItemFilter.getInstance();
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders get no reply, and calls with arguments do nothing but still report
        // success.
        if (!(sender instanceof Player)){
            return true;
        }else {
            Player player = (Player) sender;
            if (args.length==0){
                if (!player.hasPermission("itemfilter.use")){
                    player.sendMessage(Color(PERM));
                    return true;
                }else {
                    player.sendMessage(Color(opening));
                    openGui(player);
                }
            }
            return true;
        }
    }

    private void openGui(Player player) {
        // The size is the larger of the permission size and the saved count rounded up to full
        // rows. For example, 10 materials give 18 slots, which beats the default 9.
        Inventory inventory = Bukkit.createInventory(null, Math.max(plugin.getSize(player), (plugin.getMaterials(player).size() + 8) / 9 * 9), Color("&7ItemFilter"));
        if (plugin.hasData(player)){
            List<String> items = plugin.getMaterials(player);
            if (!items.isEmpty()){
                for (String material : items) {
                    // A saved name that matches no Material makes requireNonNull throw, and the
                    // menu is never opened.
                    inventory.addItem(new ItemStack(Objects.requireNonNull(Material.getMaterial(material))));
                }
            }
        }
        plugin.playerInventory.put(player.getUniqueId(), inventory);
        player.openInventory(inventory);
    }
    private String Color(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
