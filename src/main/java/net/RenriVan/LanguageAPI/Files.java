/*
 * Static helpers read and write the Data.Language entry in a player's playerdatas/<uuid>.yml file
 * and check names against the config's language-list. Each call opens the file again, so nothing
 * is cached between calls.
 */
package net.RenriVan.LanguageAPI;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Files {
	
	//获取玩家所选择的语言
	public static String getLanguage(Player player) {
		UUID uuid=player.getUniqueId();
		File file=new File("playerdatas/"+uuid+".yml");
		FileConfiguration f=YamlConfiguration.loadConfiguration(file);
		// Gives null when the file or the key is absent.
		String lang=f.getString("Data.Language");
		return lang;
	}
	
	//设置玩家的语言
	public static void setLanguage(Player player,String language) {
		UUID uuid=player.getUniqueId();
		File file=new File("playerdatas/"+uuid+".yml");
		FileConfiguration f=YamlConfiguration.loadConfiguration(file);
		// Only the language key changes, and the other keys loaded from the file are saved back as
		// they were.
		f.set("Data.Language", language);
		try {
			f.save(file);
			f.load(file);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	//输入语言后判断该语言是否已存在于列表内
	public static boolean isExist(String langName) {
		List<String> ll=LAPI.plugin.getConfig().getStringList("language-list");
		int size=ll.size();
		for (int i=0;i<size;i++) {
			String lang=ll.get(i);
			// Case is ignored, so EN_us matches en_US, and an empty list gives false.
			if (langName.equalsIgnoreCase(lang)) {
				return true;
			}
		}
		return false;
	}
	
}
