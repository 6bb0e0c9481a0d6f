// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) { super(values); this.defaults = defaults; }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::putIfAbsent); }
    public void set(String key, Object value) { put(key, value); }

    public List<String> getStringList(String key) {
        // Bukkit returns a mutable list, but here a stored list comes back unmodifiable.
        return get(key) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : new ArrayList<>();
    }
}
