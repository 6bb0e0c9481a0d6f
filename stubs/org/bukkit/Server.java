// Stand-in for a Minecraft server: enables the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(File dataFolder) throws ReflectiveOperationException {
        Map<String, Map<String, ?>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        yml.get("commands").keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getConstructor().newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins/ItemFilter"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try { server.run(line); } catch (Exception e) { System.out.println(e); }
        }
    }

    public Command getCommand(String name) { return commands.get(name); }
    /**
     * Bukkit returns a separate PluginManager, but this stub returns the server itself, and its
     * registerEvents ignores the plugin argument.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void run(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split("\\s+");
        Player player = players.get(w.length > 1 ? w[1] : "");
        switch (w[0]) {
            case "join" -> {
                players.put(w[1], new Player(w[1], List.of(w).subList(2, w.length)));
                call(new PlayerJoinEvent(players.get(w[1])));
            }
            case "put" -> player.getOpenInventory().addItem(stack(w));
            case "close" -> call(new InventoryCloseEvent(player, player.getOpenInventory()));
            case "pickup" -> {
                EntityPickupItemEvent event = new EntityPickupItemEvent(player, new Item(stack(w)));
                call(event);
                System.out.println(w[1] + (event.isCancelled() ? " leaves " : " picks up ") + event.getItem().getItemStack());
            }
            default -> {
                int at = w[0].startsWith("/") ? 0 : 1;
                CommandSender sender = at == 0 ? System.out::println : players.get(w[0]);
                commands.get(w[at].substring(1)).execute(sender, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
            }
        }
    }

    private static ItemStack stack(String[] w) {
        return new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
    }

    private void call(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in listener registration order; Bukkit's event priorities have no
                // counterpart here.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }
}
