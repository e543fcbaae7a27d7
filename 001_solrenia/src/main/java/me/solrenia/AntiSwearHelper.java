package me.solrenia;

import java.util.List;

import org.bukkit.Bukkit;

/**
 * Static state loaded from the plugin config.
 */
public class AntiSwearHelper {
	
	// lists whether plugin is enabled
	// general statics
	static boolean isEnabled = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getBoolean("EnableAntiSwear");
	
	// list of swear words
	static List<String> swearList = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getList("SwearWords");

}
