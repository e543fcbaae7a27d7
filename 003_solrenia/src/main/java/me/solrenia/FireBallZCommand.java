/*
 * Handles /fbz for players only. Senders that are not players, and any other command name, get
 * false. Players without FireBallZ.Admin get a refusal message. Otherwise the first argument picks
 * the action: none prints plugin info, "get" hands over the item through FireBallZHelper.getItem,
 * and "help" lists the commands.
 */
package me.solrenia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FireBallZCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        // Requires use by player else playername == null
        if (!(cmd.getName().equalsIgnoreCase("fbz")))
            return false;
        // The cast below needs a player, so the console or other senders are turned away here.
        if (!(sender instanceof Player))
            return false;

        Player player = (Player) sender;

        if (!(player.hasPermission("FireBallZ.Admin"))) {
            player.sendMessage("[" + ChatColor.YELLOW + "FireBallZ" + ChatColor.WHITE + "] " + ChatColor.RED + "You do not have permissions to use this plugin " );
            return true;
        }

        if (args.length == 0) {
            player.sendMessage(ChatColor.YELLOW + "FireBallZ v1.0 " + ChatColor.AQUA + "Developed by ExampleDev");
            player.sendMessage(ChatColor.GREEN + "Use " + ChatColor.WHITE + "/fbz help " + ChatColor.GREEN + "for a list of commands");
            return true;
        }

        if (args[0].equalsIgnoreCase("get")){
            // args is non-empty here, so this holds only for exactly one argument; "/fbz get x"
            // shows the correct usage in red instead.
            if (args.length <= 1){
                FireBallZHelper.getItem(player);
            } else {
                FireBallZHelper.sendRedMessage(player,"FireBallZ","/fbz get");
            }
            return true;
        }

        if (args[0].equalsIgnoreCase("help") && player.hasPermission("FireBallZ.Admin")){

            player.sendMessage(ChatColor.YELLOW + "FireBallZ v1.0 " );
            player.sendMessage(ChatColor.LIGHT_PURPLE + "/fbz " + ChatColor.GREEN + "List plugin info");
            player.sendMessage(ChatColor.LIGHT_PURPLE + "/fbz get " + ChatColor.GREEN + "Get the Blaze Rob!");
            return true;

        }

        // An unknown subcommand returns false, which lets Bukkit send the usage text from
        // plugin.yml.
        return false;
    }



}
