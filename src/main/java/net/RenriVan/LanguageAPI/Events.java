/*
 * Creates playerdatas/<uuid>.yml when a player logs in for the first time, holding their name and
 * en_US as the starting language. Files that already exist are left as they are, so a later name
 * change is not written.
 */
package net.RenriVan.LanguageAPI;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Events implements Listener{

	@EventHandler
	public void event(PlayerLoginEvent e) {
		Player p=e.getPlayer();
		String playername=p.getName();
		UUID uuid=p.getUniqueId();
		// The path is relative to the server's working directory, and LAPI.onEnable creates the
		// folder before any login arrives.
		File playerfile=new File("playerdatas/"+uuid+".yml");
		FileConfiguration pfile=YamlConfiguration.loadConfiguration(playerfile);
		if (playerfile.exists()==false) {
			try {
				playerfile.createNewFile();
				pfile.set("Data.Name", playername);
				pfile.set("Data.Language", "en_US");
				// Setting null removes the key from a Bukkit config.
				pfile.set("Data.Password", null);
				pfile.save(playerfile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
}
