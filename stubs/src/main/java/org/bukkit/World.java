// Stand-in for the Bukkit server API: the world, where fireballs are the one kind of entity spawned.
package org.bukkit;

import org.bukkit.entity.Fireball;

public class World {
    public <T> T spawn(Location location, Class<T> type) {
        return type.cast(new Fireball(location));
    }
}
