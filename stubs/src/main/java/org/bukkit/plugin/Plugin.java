// Stand-in for the Bukkit server API: what other code may ask of a loaded plugin.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    FileConfiguration getConfig();

    void saveConfig();

    void reloadConfig();

    File getDataFolder();

    InputStream getResource(String filename);
}
