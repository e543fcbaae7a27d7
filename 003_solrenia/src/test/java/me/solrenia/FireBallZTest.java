/*
 * Checks the FireBallZ plugin two ways: console lines run through a fresh server folder per test,
 * and direct calls to the plugin's static data store and helpers. For the direct calls, loadHere
 * starts one server in this JVM from the compiled classes. Its constructor sets the static Bukkit
 * server, which stays reachable after main returns. The lines it reads make Steve an op and give
 * him the item, so Steve is that server's first online player.
 */
package me.solrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.junit.BeforeClass;
import org.bukkit.ServerFolder;
import org.junit.Rule;
import org.junit.Test;

/**
 * Runs the stand-in server with FireBallZ on typed console lines, as a user would; the data store and
 * helpers are called here, in the test's own server, as other code would call them.
 */
public class FireBallZTest {

    @Rule
    public ServerFolder server = new ServerFolder();

    private Path config() {
        return server.getRoot().toPath().resolve("plugins/FireBallZ/config.yml");
    }

    /**
     * Written before a run, so the plugin enabled in that run reads this ItemType.
     */
    private void writeConfig(String yaml) throws Exception {
        Files.createDirectories(config().getParent());
        Files.writeString(config(), yaml);
    }

    /** The test's own server, with the player Steve online and holding the marked rod, for the calls that other code makes. */
    @BeforeClass
    public static void loadHere() throws Exception {
        // System.in must be replaced before main runs, because main reads lines until the input
        // ends and then disables the plugins.
        System.setIn(new ByteArrayInputStream("op Steve\nSteve /fbz get\n".getBytes()));
        Server.main(new String[] {"target/classes"});
    }

    @Test
    public void startWritesTheDefaultConfig() throws Exception {
        server.run();
        assertEquals("EnableFireBallZ: true\nItemType: BLAZE_ROD\n", Files.readString(config()));
    }

    @Test
    public void infoAndHelp() throws Exception {
        String out = server.run("op A", "A /fbz", "A /FBZ help");
        assertTrue(out, out.contains("[A] FireBallZ v1.0 Developed by ExampleDev\n[A] Use /fbz help for a list of commands"));
        assertTrue(out, out.contains("[A] /fbz get Get the Blaze Rob!"));
    }

    @Test
    public void getGivesTheConfiguredItem() throws Exception {
        // A stray argument after get prints the usage line instead of giving the item.
        String out = server.run("op A", "A /fbz get x", "A /fbz get");
        assertTrue(out, out.contains("[A] [FireBallZ] /fbz get\n[A] [FireBallZ] Item successfully retrieved!"));
        writeConfig("ItemType: NOPE\n");
        out = server.run("op A", "A /fbz get");
        assertTrue(out, out.contains("[A] [FireBallZ] Invalid item type : NOPE"));
    }

    @Test
    public void useShootsAFireballFromTheMarkedRodOnly() throws Exception {
        // The first use holds nothing and fires nothing. After get there is exactly one fireball,
        // at y 65.0, one above the fixed player height of 64.
        String out = server.run("op A", "use A", "A /fbz get", "use A");
        assertEquals(out, 1, out.split("Fireball").length - 1);
        assertTrue(out, out.contains("Fireball at (0.0, 65.0, 0.0) shot by A"));
        // With ItemType STICK, get gives a stick and using it spawns no fireball. The direct call
        // below then fails the test if a handler throws on a null item, since callEvent passes the
        // error on.
        writeConfig("ItemType: STICK\n");
        out = server.run("op A", "A /fbz get", "use A");
        assertFalse(out, out.contains("Fireball"));
        // the host's event for Steve's empty off hand
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(Bukkit.getServer().getOnlinePlayers()[0], null));
    }

    @Test
    public void commandNeedsAdminAndAPlayer() throws Exception {
        String out = server.run("B /fbz get", "/fbz");
        // The whole output must match: B gets the refusal without the usage line, and the console
        // gets the usage alone.
        assertEquals("[B] [FireBallZ] You do not have permissions to use this plugin \n[console] /fbz [help|get]\n", out);
    }

    @Test
    public void dataStoreKeepsItemsInDataYml() throws Exception {
        FireBallZ.getDataConfig();
        // The key is set with its Items prefix, but containsDataConfig is asked for the bare name.
        // data.yml is read relative to the working directory.
        FireBallZ.setDataConfig("Items.sword", "DIAMOND_SWORD");
        assertTrue(FireBallZ.containsDataConfig("sword"));
        assertFalse(FireBallZ.containsDataConfig("bow"));
        assertTrue(Files.readString(Path.of("plugins/FireBallZ/data.yml")).contains("sword: DIAMOND_SWORD"));
    }

    public static class ChatCounter implements Listener {
        int chats;

        @EventHandler
        public void onChat(AsyncPlayerChatEvent event) {
            chats++;
        }
    }

    @Test
    public void helpers() throws Exception {
        Plugin plugin = Bukkit.getPluginManager().getPlugin("FireBallZ");
        Player steve = Bukkit.getServer().getOnlinePlayers()[0];
        FireBallZHelper.setItem(steve, "STICK");
        assertEquals("STICK", plugin.getConfig().getString("ItemType"));
        assertFalse(FireBallZHelper.checkIfMaterialValid(steve, "NOPE"));
        // The names checked are enchantment names, so FIRE_ASPECT passes. Further down, "False"
        // parses despite its case, and an int may carry a sign but no decimal point.
        assertTrue(FireBallZHelper.checkIfEnchantmentValid(steve, "FIRE_ASPECT"));
        assertFalse(FireBallZHelper.checkIfEnchantmentValid(steve, "NOPE"));
        assertTrue(FireBallZHelper.isBoolParsable("False"));
        assertFalse(FireBallZHelper.isBoolParsable("yes"));
        assertTrue(FireBallZHelper.isIntParsable("-12"));
        assertFalse(FireBallZHelper.isIntParsable("4.2"));
        ChatCounter counter = new ChatCounter();
        // The same counter is passed twice and the handler list keeps duplicates, so one chat
        // reaches onChat twice, giving 2.
        FireBallZ.registerEvents(plugin, counter, counter);
        Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(steve, "hi"));
        assertEquals(2, counter.chats);
    }
}
