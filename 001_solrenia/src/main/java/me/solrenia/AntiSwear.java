package me.solrenia;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class: writes the default config, sets the /AntiSwear command and registers the chat filter.
 */
public class AntiSwear extends JavaPlugin {

	@Override
	public void onEnable() {
		// Config files
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		getCommand("AntiSwear").setExecutor(new AntiSwearCommand());
		getServer().getPluginManager().registerEvents(new AntiSwearListener(), this);
	}
}
