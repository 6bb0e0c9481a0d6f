// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private Path file;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) { this.server = server; file = dataFolder.toPath().resolve("config.yml"); }
    public void onEnable() {}
    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.getCommand(name); }

    public FileConfiguration getConfig() {
        // Unlike Bukkit, which then has no defaults, a jar without config.yml makes this throw.
        if (config == null) config = new FileConfiguration(yaml(Files.exists(file) ? io(() -> Files.readString(file)) : ""), yaml(jarConfig()));
        return config;
    }

    public void saveDefaultConfig() { if (!Files.exists(file)) write(jarConfig()); }
    /**
     * Bukkit logs a failed save and carries on, but here the failure is thrown as a
     * RuntimeException.
     */
    public void saveConfig() { write(new Yaml().dump(new LinkedHashMap<>(getConfig()))); }

    private String jarConfig() { return io(() -> new String(getClass().getResourceAsStream("/config.yml").readAllBytes())); }
    private void write(String text) { io(() -> Files.writeString(Files.createDirectories(file.getParent()).resolve("config.yml"), text)); }

    private static Map<String, Object> yaml(String text) {
        Map<String, Object> map = new Yaml().load(text);
        return map == null ? new LinkedHashMap<>() : map;
    }

    private static <T> T io(Callable<T> call) {
        try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
