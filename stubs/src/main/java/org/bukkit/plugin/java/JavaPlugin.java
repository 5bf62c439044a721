// Stands in for the Bukkit API's JavaPlugin, for the LanguageAPI plugin. The stand-in Server sets
// server and dataFolder (plugins/<name>) before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin{
	public Server server;
	public File dataFolder;
	FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config==null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config=YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	// Copies a file of the plugin's jar into the data folder, leaving an existing one alone
	// unless replace is set.
	public void saveResource(String path,boolean replace) {
		File f=new File(dataFolder, path);
		if (f.exists() && replace==false) {
			return;
		}
		f.getParentFile().mkdirs();
		try (InputStream in=getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
