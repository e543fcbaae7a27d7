/*
 * Provides static helpers shared by the command and the listener. getItem reads ItemType from the
 * plugin config and gives a one-item stack tagged with correctLore, the marker the listener
 * compares against to recognize the item. Material and enchantment names are validated by trying
 * to use them and catching any exception. The two message helpers print "[subject] message" in
 * colour, and the parse checks test strings before conversion.
 */
package me.solrenia;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FireBallZHelper {

    /**
     * Read once when the class is first loaded, so a later change to EnableFireBallZ has no effect
     * until a restart; the FireBallZ plugin must already be loaded at that moment.
     */
    static boolean isEnabled = Bukkit.getPluginManager().getPlugin("FireBallZ").getConfig().getBoolean("EnableFireBallZ");
    /**
     * The lore must match exactly, colour code included, because the listener compares lore lists
     * for equality.
     */
    static String correctLore = ChatColor.RED + "Fire Blast!";

    // Sets the item type in the plugin config
    public static void setItem(Player p, String type){
        if(checkIfMaterialValid(p,type)) {

        // Changes only the in-memory config; nothing here saves it to disk.
        Bukkit.getPluginManager().getPlugin("FireBallZ").getConfig().set("ItemType", type);
        sendGreenMessage(p,"FireBallZ","Item successfully created!");

        }

    }

    // Gives the player the configured item, marked with the FireBallZ lore
    public static void getItem(Player p){
        // Reads the item type from the plugin config
        String itemType = Bukkit.getPluginManager().getPlugin("FireBallZ").getConfig().getString("ItemType");
        // A name passes only if building a stack from it throws no exception.
        if (checkIfMaterialValid(p, itemType)) {
            ItemStack item = new ItemStack(Material.getMaterial(itemType), 1);
            ItemMeta im = item.getItemMeta();
            im.setDisplayName(im.getDisplayName());
            // A single lore line equal to correctLore is what makes the listener's list comparison
            // succeed.
            im.setLore(Arrays.asList(correctLore));
            item.setItemMeta(im);
            p.getInventory().addItem(item);
            sendGreenMessage(p, "FireBallZ", "Item successfully retrieved!");
        }
    }

    public static boolean checkIfMaterialValid(Player p, String type){
        try { // Checks if its a valid thing to use
            ItemStack item = new ItemStack(Material.getMaterial(type));
            item.getData();
            return true;
        } catch (Exception e) {
            sendRedMessage(p,"FireBallZ","Invalid item type : " + type);
            return false;
        }
    }

    public static boolean checkIfEnchantmentValid(Player p, String type){
        try { // Checks if its a valid thing to use
            // getByName returns null for an unknown name, so the getName call throws and the catch
            // reports false.
            Enchantment e = Enchantment.getByName(type);
            e.getName();
            return true;
        } catch (Exception exception){
            sendRedMessage(p,"FireBallZ","No such item!");
            return false;
        }
    }

    /**
     * For example, subject "FireBallZ" and message "/fbz get" show "[FireBallZ] /fbz get" with a
     * yellow subject, white bracket and red message.
     */
    public static void sendRedMessage(Player player, String subject, String message){
        player.sendMessage("[" + ChatColor.YELLOW + subject + ChatColor.WHITE + "] " + ChatColor.RED + message);
    }

    public static void sendGreenMessage(Player player, String subject, String message){
        player.sendMessage("[" + ChatColor.YELLOW + subject + ChatColor.WHITE + "] " + ChatColor.GREEN + message);
    }

    /**
     * "TRUE" and "false" pass, while "yes", "1" and null fail.
     */
    public static boolean isBoolParsable(String input){
        // Boolean.parseBoolean never throws, so check the text itself
        return "true".equalsIgnoreCase(input) || "false".equalsIgnoreCase(input);
    }

    /**
     * "12" gives true, while "1.5", "2147483648" (beyond int range) and null make parseInt throw,
     * giving false.
     */
    public static boolean isIntParsable(String input){
        boolean parsable = true;
        try{
            Integer.parseInt(input);
        } catch(Exception e){
            parsable = false;
        }
        return parsable;
    }
}
