package me.solrenia;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class FireBallZListener implements Listener {

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // A single-element list, because getLore returns a list; an item with extra lore lines
        // does not match.
        List<String> loreName = Arrays.asList(FireBallZHelper.correctLore);

        if (FireBallZHelper.isEnabled){
            // Any interaction counts, as long as the held item is a blaze rod carrying exactly
            // this lore; the event for an empty hand has no item.
            if ((event.getPlayer().getItemInHand().getType() == Material.BLAZE_ROD) && event.getItem() != null && loreName.equals(event.getItem().getItemMeta().getLore())) {
                Location loc = event.getPlayer().getLocation();
                // Spawns the fireball one block above the player's feet.
                loc.setY(loc.getY() + 1);
                Fireball fire = player.getWorld().spawn(loc, Fireball.class);
                fire.setShooter(player);
                }
            }
        }

    }
