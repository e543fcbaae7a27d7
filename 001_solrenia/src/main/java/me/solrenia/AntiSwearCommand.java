package me.solrenia;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the /AntiSwear command.
 */
public class AntiSwearCommand implements CommandExecutor {

	/* (non-Javadoc)
	 * @see org.bukkit.command.CommandExecutor#onCommand(org.bukkit.command.CommandSender, org.bukkit.command.Command, java.lang.String, java.lang.String[])
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// if command name = AntiSwear
		// perform logic
		if (cmd.getName().equalsIgnoreCase("AntiSwear") && sender instanceof Player) {
			// cast cmd sender as player
			Player player = (Player)sender; 
			// Each subcommand below repeats this permission check, so a player without it stops
			// here. Console senders never reach this block because of the Player check above.
			if (!player.hasPermission("AntiSwear.Admin")) {
				player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.RED + "You do not have permissions to use this plugin ");
				// Returning false makes Bukkit also print the command's usage text from
				// plugin.yml.
				return false;
			}
			// Handles the bare command before args[0] is read below, which would throw
			// ArrayIndexOutOfBoundsException on an empty array.
			if (args.length == 0) {
				// Display Plugin info
				player.sendMessage(ChatColor.YELLOW + "AntiSwear v1.0 " + ChatColor.AQUA + "Developed by ExampleDev");
				// Send command that lists plugin info commands
				player.sendMessage(ChatColor.GREEN + "Use " + ChatColor.WHITE + "/AntiSwear help " + ChatColor.GREEN + "for a list of commands");
				return true;
			}
			// /AntiSwear reload
			if (args[0].equalsIgnoreCase("reload") && player.hasPermission("AntiSwear.Admin")) {
					// reload config.yml, then reset static vars with config vars
					Bukkit.getPluginManager().getPlugin("AntiSwear").reloadConfig();
					// The listener reads these static copies, not the config, so they must be
					// reassigned after reloadConfig. Reading them first would copy the old values.
					AntiSwearHelper.isEnabled = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getBoolean("EnableAntiSwear");
					AntiSwearHelper.swearList = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getList("SwearWords");
			    	player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.GREEN + "Config was successfully reloaded");
			    	return true;
			}
			// /AntiSwear addswear !
			if (args[0].equalsIgnoreCase("addswear") && player.hasPermission("AntiSwear.Admin")) {
				// Exactly one word is allowed: "/AntiSwear addswear foo bar" has three args and is
				// rejected. Chat is split on spaces, so an entry containing a space could never
				// match anyway.
				if (args.length != 2) {
					player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.RED + "/AntiSwear addswear <word> " );
					return false;
				}
				else {
					// current list from the config, rejects duplicate items
					List<String> temp = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getList("SwearWords");
					// contains is case-sensitive, so "Foo" is accepted when "foo" is already
					// listed. The listener ignores case, so both entries match the same chat
					// words.
					if (temp.contains(args[1])) {
						player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.WHITE + args[1] + ChatColor.GREEN + " already exists in the the swear words list");
						return false;
					}
					// add arg to end of list
					temp.add(args[1]);
					// set temp in config
					Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().set("SwearWords", temp);
					// save config
					Bukkit.getPluginManager().getPlugin("AntiSwear").saveConfig();
					 player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.WHITE + args[1] + ChatColor.GREEN + " was added to the swear words list");
					 return true;
				}
			}
			// /AntiSwear removeswear !
			if (args[0].equalsIgnoreCase("removeswear") && player.hasPermission("AntiSwear.Admin")) {
				if (args.length != 2) {
					player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.RED + "/AntiSwear removeswear <word> " );
					return false;
				}
				else {
					// get the config list
					List<String> temp = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getList("SwearWords");
					// if it contains arg
					if (temp.contains(args[1])) {
						// remove arg from list
						temp.remove(args[1]);
						// set temp in config
						Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().set("SwearWords", temp);
						// save config
						Bukkit.getPluginManager().getPlugin("AntiSwear").saveConfig();
						 player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.WHITE + args[1] + ChatColor.GREEN + " was removed to the swear words list");
						return true;
					}
					 player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.WHITE + args [1] + ChatColor.GREEN + " is not in the swear list");
					 return false;
				}
			}
			// /AntiSwear setEnable !
			if (args[0].equalsIgnoreCase("setEnable") && player.hasPermission("AntiSwear.Admin")) {
				// current value in the config
				boolean isEnabled = Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().getBoolean("EnableAntiSwear");
				// must have 1 arg. ex: /antiswear setenable true
				if (args.length != 2) {
					player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] "  + ChatColor.RED + "/AntiSwear setenable <boolean> " );
					return false;
				}
				// Only "true" or "false" pass, in any case. Text such as "yes" skips this block
				// and ends at the final return false.
				if (isBoolParsable(args[1])) {
					// var is already set
					if (Boolean.parseBoolean(args[1]) == isEnabled) {
							// isEnabled holds the saved config value, which the listener's
							// AntiSwearHelper.isEnabled follows.
							player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.AQUA + "Plugin already set enabled" + args[1]);
							return false;
					}
					// set bool to config
					Bukkit.getPluginManager().getPlugin("AntiSwear").getConfig().set("EnableAntiSwear", Boolean.parseBoolean(args[1]));
					// save new config
					Bukkit.getPluginManager().getPlugin("AntiSwear").saveConfig();
					// the listener reads the static copy, so set it too
					AntiSwearHelper.isEnabled = Boolean.parseBoolean(args[1]);
					player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.AQUA + "You have set enable to " + args[1]);
					return true;
				}
			}
			// /AntiSwear help
			if (args[0].equalsIgnoreCase("help") && player.hasPermission("AntiSwear.Admin")) {
				// Display Plugin info
				player.sendMessage(ChatColor.YELLOW + "AntiSwear v1.0 ");
				// Plugin info
				player.sendMessage(ChatColor.LIGHT_PURPLE + "/AntiSwear " + ChatColor.GREEN + "List plugin info");
				// Reload config command
				player.sendMessage(ChatColor.LIGHT_PURPLE + "/AntiSwear reload " + ChatColor.GREEN +  "Reload config.yml safely");
				// Add swear word command
				player.sendMessage(ChatColor.LIGHT_PURPLE + "/AntiSwear addswear " + ChatColor.GREEN + "Add new swear word to list");
				// Remove swear word command
				player.sendMessage(ChatColor.LIGHT_PURPLE + "/AntiSwear removeswear " + ChatColor.GREEN + "Remove existing swear word to list");
				// Enable / disable command
				player.sendMessage(ChatColor.LIGHT_PURPLE + "/AntiSwear setenable " + ChatColor.GREEN + "Enable / disable plugin");
				return true;
			}
		}
		// for incorrect args
		return false;
	}
	
	/**
	 * Checks if is int parsable.
	 *
	 * @param input the input
	 * @return true, if is int parsable
	 */
	// returns boolean value of if input is parsable to integer
	public static boolean isIntParsable(String input){
	    // Anything Integer.parseInt accepts counts: "-12" gives true, while "12.5", "" and
	    // "2147483648" (beyond int range) give false.
	    boolean parsable = true;
	    try{
	        Integer.parseInt(input);
	    }catch(NumberFormatException e){
	        parsable = false;
	    }
	    return parsable;
	}
	// returns boolean value of if input is parsable to boolean
	public static boolean isBoolParsable(String input){
		// Boolean.parseBoolean never throws, so check the text itself
		return "true".equalsIgnoreCase(input) || "false".equalsIgnoreCase(input);
	}


}
