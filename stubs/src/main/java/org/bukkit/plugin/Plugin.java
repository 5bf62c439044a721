// Stands in for the Bukkit API's Plugin, for the LanguageAPI plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin{
	FileConfiguration getConfig();

	void reloadConfig();
}
