// Stand-in for the Bukkit server API: a fireball, shown on the console once it has a shooter.
package org.bukkit.entity;

import org.bukkit.Location;

public class Fireball {
    private final Location location;

    public Fireball(Location location) {
        this.location = location;
    }

    public void setShooter(Player shooter) {
        System.out.println("Fireball at " + location + " shot by " + shooter.getName());
    }
}
