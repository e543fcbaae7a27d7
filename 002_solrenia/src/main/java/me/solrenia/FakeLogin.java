package me.solrenia;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class: sets the /FakeLogin command.
 */
public class FakeLogin extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("FakeLogin").setExecutor(new FakeLoginCommand());
    }
}
