// Stand-in for the Bukkit server API: the server, which loads the plugin jars it is given and plays the host's part from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World();
    private final CommandSender console = message -> System.out.println("[console] " + message);

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player[] getOnlinePlayers() {
        return players.values().toArray(new Player[0]);
    }

    /** Commands are found whatever their case. */
    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Reads the jar's plugin.yml, declares its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, options) ->
                commands.put(name.toLowerCase(), new Command(name, options.get("usage"))));
        JavaPlugin.loadingName = (String) description.get("name");
        JavaPlugin.loadingClassLoader = loader;
        pluginManager.enablePlugin((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance());
    }

    /** A player joins when first named. */
    private Player player(String name) {
        return players.computeIfAbsent(name, key -> new Player(key, world));
    }

    /** One console line: "op NAME", "perm NAME NODE", "use NAME", "/COMMAND ARGS", "NAME /COMMAND ARGS" or "NAME TEXT". */
    void dispatch(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (line.startsWith("/")) {
            command(console, line.substring(1));
        } else if (words[0].equals("op")) {
            player(rest).setOp(true);
        } else if (words[0].equals("perm")) {
            String[] grant = rest.split(" ");
            player(grant[0]).addPermission(grant[1]);
        } else if (words[0].equals("use")) {
            Player player = player(rest);
            pluginManager.callEvent(new PlayerInteractEvent(player, player.getItemInHand()));
            // The host fires the event once more for the off hand, which stand-in players keep empty.
            pluginManager.callEvent(new PlayerInteractEvent(player, null));
        } else if (rest.startsWith("/")) {
            command(player(words[0]), rest.substring(1));
        } else {
            chat(player(words[0]), rest);
        }
    }

    private void command(CommandSender sender, String text) {
        String[] words = text.split(" ");
        Command command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** A chat line that no listener cancels reaches every online player. */
    private void chat(Player player, String text) throws ReflectiveOperationException {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player online : getOnlinePlayers()) {
                online.sendMessage("<" + player.getName() + "> " + text);
            }
        }
    }

    /** Loads each plugin jar named, reads console lines until the input ends, then disables the plugins. */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
        Server server = new Server();
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) {
                    server.dispatch(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        server.pluginManager.disablePlugins();
    }
}
