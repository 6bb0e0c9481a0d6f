/*
 * Drives the plugin through console lines on the stub Server, then compares the captured output
 * and the saved config.yml. run points System.out at a buffer and enables a fresh server on the
 * temporary folder. It then runs each line and restores the stream even when a line throws.
 */
package eu.fenrefen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemFilterTest {
    @TempDir
    Path dir;

    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Server server = new Server(dir.toFile());
            for (String line : lines) server.run(line);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void menuSavesListThatFiltersPickups() throws Exception {
        // Two closes print only one store message. The list keeps material names without amounts,
        // so STONE x5 is saved as STONE.
        assertEquals("""
                [Alex] \u00a72Opening itemfilter menu
                [Alex] opens \u00a77ItemFilter, 36 slots: []
                [Alex] \u00a72Current items from inventory stored
                Alex leaves STONE x1
                Alex picks up SAND x1
                """, run("join Alex itemfilter.use itemfilter.size2 itemfilter.size4", "Alex /itemfilter",
                "put Alex STONE 5", "put Alex DIRT", "close Alex", "close Alex", "pickup Alex STONE", "pickup Alex SAND"));
        // Keys are the name-based UUID that the stub Player builds from its name.
        assertEquals(UUID.nameUUIDFromBytes("Alex".getBytes()) + ": [STONE, DIRT]\n", Files.readString(dir.resolve("config.yml")));
    }

    @Test
    void savedListHoldsAfterRestart() throws Exception {
        // Alex has only itemfilter.use and sees the ten seeded entries in an 18-slot menu. Steve
        // has no entry, so his STONE pickup goes through.
        Files.writeString(dir.resolve("config.yml"), UUID.nameUUIDFromBytes("Alex".getBytes()) + ": [DIRT, STONE, SAND, COAL, EGG, ICE, TNT, CLAY, SNOW, CAKE]");
        assertEquals("""
                Alex leaves DIRT x1
                [Alex] \u00a72Opening itemfilter menu
                [Alex] opens \u00a77ItemFilter, 18 slots: [DIRT x1, STONE x1, SAND x1, COAL x1, EGG x1, ICE x1, TNT x1, CLAY x1, SNOW x1, CAKE x1]
                Steve picks up STONE x1
                """, run("join Alex itemfilter.use", "pickup Alex DIRT", "Alex /itemfilter", "join Steve", "pickup Steve STONE"));
    }

    @Test
    void refusals() throws Exception {
        // Only Steve's refusal prints. config.yml still begins with a comment, which a saveConfig
        // dump would not write.
        assertEquals("[Steve] \u00a74You don't have permission to use this\n",
                run("join Steve", "Steve /itemfilter", "/itemfilter", "join Alex itemfilter.use", "Alex /itemfilter x"));
        assertTrue(Files.readString(dir.resolve("config.yml")).startsWith("#"));
    }
}
