// Stands in for the Bukkit API's YamlConfiguration, for the LanguageAPI plugin.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;

public class YamlConfiguration extends FileConfiguration{
	// A missing file gives an empty configuration; an unreadable one is printed and gives one too.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c=new YamlConfiguration();
		try {
			c.load(file);
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}
}
