// Stands in for the Bukkit API's Bukkit, for the LanguageAPI plugin: the running stand-in Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit{
	public static Server server;

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
