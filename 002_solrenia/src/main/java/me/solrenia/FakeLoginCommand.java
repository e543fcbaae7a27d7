/*
 * Handles the FakeLogin command for players who hold the admin permission. The command can send a
 * join or leave message in the sender's name to every online player, or print plugin info and
 * help. It picks the action from the first argument, matched without regard to case. A sender that
 * is not a player, lacks the permission or gives an unrecognized argument gets a false return. Two
 * static helpers test whether text parses as an int or as a boolean word.
 */
package me.solrenia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeLoginCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // The console and command blocks are not Players, so they skip every branch and reach the
        // final false.
        if ((cmd.getName().equalsIgnoreCase("FakeLogin")) && (sender instanceof Player))
        {
            Player player = (Player)sender;
            if (!player.hasPermission("FakeLogin.Admin")) {
                player.sendMessage("[" + ChatColor.YELLOW + "FakeLogin" + ChatColor.WHITE +"] " + ChatColor.RED + "You do not have permissions to use this plugin ");
                // Returning false lets Bukkit also show the command's usage text to the sender.
                return false;
            }

            //Default command message - /FakeLogin
            if (args.length == 0){
                player.sendMessage(ChatColor.YELLOW+"FakeLogin v1.0 "+ ChatColor.AQUA+ "Developed by PluginDev");
                player.sendMessage(ChatColor.GREEN +"Use "+ChatColor.WHITE+"/FakeLogin help "+ChatColor.GREEN+"for a list of commands");
                return true;
            }

            //FakeLogin login
            if (args[0].equalsIgnoreCase("login"))
            {
                Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers(); //grab a bukkit array of online players
                // The message is built once before the loop, so every recipient gets the same
                // yellow text that mimics the server's own join notice.
                String msg = ChatColor.YELLOW + player.getName() + " joined the game"; // build a login message

                // The sender is in this array too, so they also see the fake message.
                for(Player p : onlinePlayers) {   //iterate over the online player array
                    p.sendMessage(msg); //send the message to all online players
                }
                return true;

            }

            //FakeLogin logout
            if(args[0].equalsIgnoreCase("logout"))
            {
                Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers();
                String msg = ChatColor.YELLOW + player.getName() + " left the game";

                for(Player p : onlinePlayers)
                {
                    p.sendMessage(msg);
                }
                return true;
            }

            //HELP Command - /FakeLogin help
            if (args[0].equalsIgnoreCase("help") && player.hasPermission("FakeLogin.Admin")){
                player.sendMessage(ChatColor.YELLOW+"FakeLogin v1.0 ");
                player.sendMessage(ChatColor.LIGHT_PURPLE+"/FakeLogin "                     + ChatColor.GREEN+"List plugin info");
                player.sendMessage(ChatColor.LIGHT_PURPLE+"/FakeLogin login "               + ChatColor.GREEN+"Send a fake login message to all players");
                player.sendMessage(ChatColor.LIGHT_PURPLE+"/FakeLogin logout "              + ChatColor.GREEN+"Send a fake logout message to all players");
                return true;}


        }
        // Reached for a non-player sender or for a first argument other than login, logout or
        // help.
        return false;
    }

    //check if argument is a integer
    public static boolean isIntParsable(String input) {
        boolean parsable = true;
        try {
            // An optional sign is accepted, so "-12" parses, while "1.5", "", null and values
            // beyond the int range throw.
            Integer.parseInt(input);
        }
        catch(NumberFormatException e) {
            parsable = false;
        }
        return parsable;
    }

    //check if argument is a boolean
    public static boolean isBoolParsable(String input){
        // Boolean.parseBoolean never throws, so check the text itself
        return "true".equalsIgnoreCase(input) || "false".equalsIgnoreCase(input);
    }

}
