package me.solrenia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels chat messages containing a listed swear word.
 */
public class AntiSwearListener implements Listener {
	/**
	 * Player chat.
	 *
	 * @param event the event
	 */
	// Event handler: All incoming Messages
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent event) {
		// if is enabled in YML
		if (!AntiSwearHelper.isEnabled) {
			// This reads the static copy, which setenable and /AntiSwear reload update.
			return;
		}
		// get player that sent message
		Player player = event.getPlayer();
		// if player has permission to swear
		if (player.hasPermission("AntiSwear.Exempt")) {
			// Exempt players skip the check entirely, so staff get no alert for them either.
			return;
		}
	
		// for each word in the swearList
		for (String word : AntiSwearHelper.swearList) {
			// lowercase copy of the message
			String playerMessage = event.getMessage() .toLowerCase();
			// foreach word in the array of strings from split
			for (String splitMessage : playerMessage.split(" ")) {
				// if 1 of the strings in the array is equal to a word in swearList
				// this means a per-word check of the string, instead of contains
				if (splitMessage.equalsIgnoreCase(word)) {
					// notifies player that the swear word received was caught
					player.sendMessage(ChatColor.YELLOW + "* * * * * * * * * * * * * * * * * * * * * * * * * * *");
					// This runs once per matching token: "foo foo" sends these lines and the staff
					// alerts twice, since neither loop stops at the first hit. Tokens are split on
					// single spaces only, so "foo!" does not match "foo".
					player.sendMessage("[" + ChatColor.YELLOW + "AntiSwear" + ChatColor.WHITE + "] " + ChatColor.RED + "Swear word " + ChatColor.WHITE + "' " + word + " ' " +  ChatColor.RED +  "was detected, cancelling Message. ");
					player.sendMessage(ChatColor.YELLOW + "* * * * * * * * * * * * * * * * * * * * * * * * * * *");
					// notifies server staff members that the swear word received was caught
					for (Player p : Bukkit.getServer().getOnlinePlayers()) {
						// Ops are alerted even without the AntiSwear.Staff permission.
						if (p.isOp() || p.hasPermission("AntiSwear.Staff")) {
							p.sendMessage(ChatColor.RED + "ATTENTION STAFF: " + ChatColor.AQUA + "Player " + ChatColor.YELLOW + player.getName() + ChatColor.AQUA + " used swear word '" + ChatColor.WHITE +  word + ChatColor.AQUA + "'");
						}
					}
					// cancel message being sent to chat
					event.setCancelled(true);
				}
			}
		}
	}				
}
