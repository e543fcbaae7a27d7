/*
 * Enables the plugin by registering itself and a FireBallZListener for events, writing default
 * config values, and binding the "fbz" command to FireBallZCommand. It also manages a second YAML
 * store, data.yml in the plugin data folder, through static fields shared by every caller.
 * getDataConfig loads that store lazily through reloadDataConfig, setDataConfig writes one value
 * and saves at once, and saveDataConfig does nothing until both the file and the loaded
 * configuration exist.
 */
package me.solrenia;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class FireBallZ extends JavaPlugin implements Listener {

    public FileConfiguration globalConfig = this.getConfig();
    /**
     * Static, so every caller shares one data.yml configuration; it stays null until
     * reloadDataConfig runs.
     */
    static FileConfiguration dataConfig;
    static File dataConfigFile;

    @Override
    public void onEnable() {

        // Register events
        getServer().getPluginManager().registerEvents(this, this);

        // Tells console plugin is enabled
        getLogger().info(ChatColor.YELLOW + "FireBallZ is now" + ChatColor.AQUA + "Enabled!");

        // Config files
        if (this.getConfig().getName() != "config.yml") {
            // With copyDefaults on, default values the loaded config lacks are written out by the
            // following saveConfig.
            this.getConfig().options().copyDefaults(true);
            this.saveConfig();
        }

        // getCommand finds "fbz" only if plugin.yml declares it, so the command must stay declared
        // there.
        getCommand("fbz").setExecutor(new FireBallZCommand());
        getServer().getPluginManager().registerEvents(new FireBallZListener(),this);
    }


    /**
     * Registers any number of listeners for the given plugin in one call; with no listeners
     * nothing is registered.
     */
    public static void registerEvents(Plugin plugin, Listener... listeners) {

        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.YELLOW + "FireBallZ is now" + ChatColor.RED + "Disabled!");
    }

    /**
     * If no load has happened yet, dataConfig is null and the resulting exception is logged
     * instead of being thrown.
     */
    public static void setDataConfig(String path, Object value){
        try {
            dataConfig.set(path,value);
            saveDataConfig();

        } catch (Exception e) {
            Bukkit.getLogger().log(Level.SEVERE, "Could not set value in config " + dataConfigFile,e);
        }
    }

    /**
     * Loads data.yml on first use, so callers should reach the configuration through this method.
     */
    public static FileConfiguration getDataConfig() {
        if (dataConfig == null) {
            reloadDataConfig();
        }
        return dataConfig;
    }

    public static void reloadDataConfig() {
        // Points at data.yml in the plugin folder if not set yet
        if (dataConfigFile == null) {
            // The folder is found by looking up the plugin registered as "FireBallZ".
            dataConfigFile = new File(Bukkit.getPluginManager().getPlugin("FireBallZ").getDataFolder(), "data.yml");
        }

        // Loads said file
        dataConfig = YamlConfiguration.loadConfiguration(dataConfigFile);
        try {
            // Values from the bundled data.yml become defaults, which answer only for paths the
            // file on disk lacks; any failure is printed and the file's own values are still used.
            Reader defConfigStream = new InputStreamReader(Bukkit.getPluginManager().getPlugin("FireBallZ").getResource("data.yml"), "UTF8");
            if (defConfigStream != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
                dataConfig.setDefaults(defConfig);
            }
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    public static boolean containsDataConfig(String path){
        // Paths are looked up under the "Items." prefix, so "x" checks "Items.x".
        if (dataConfig.contains("Items." + path)){
            return true;
        } else {
            return false;
        }
    }

    public static void saveDataConfig() {
        // Guards against saving before anything was loaded or a file was chosen.
        if (dataConfig == null || dataConfigFile == null) {
            return;
        }
        try {
            getDataConfig().save(dataConfigFile);
        } catch (Exception e) {
            Bukkit.getLogger().log(Level.SEVERE, "Could not save config to " + dataConfigFile, e);
        }
    }


}
