/*
 * Handles the language command: players with lapi.switchlang pick a language from the config's
 * language-list, and it is written to their player data file, while the console only gets a
 * refusal. Every message is read from plugins/LanguageAPI/lang/<language>.yml for the sender's
 * current language, with & turned into § color codes. Bad input lists the available languages and
 * returns false.
 */
package net.RenriVan.LanguageAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{
	
	public boolean onCommand(CommandSender s,Command cmd,String Label,String[] args) {
		if (s instanceof Player) {
			Player p=(Player)s;
			// The language comes from the player's data file, so feedback follows whatever
			// language was last saved there.
			String language=LAPI.getPlayerLanguage(p);
			File file=new File("plugins/LanguageAPI/lang/"+language+".yml");
			FileConfiguration f=YamlConfiguration.loadConfiguration(file);
			try {
				f.load(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
			String yhnp=f.getString("you-have-no-permission").replace("&", "§");
			String cul=f.getString("can-use-language").replace("&", "§");
			List<String> ll=LAPI.plugin.getConfig().getStringList("language-list");
			int size=ll.size();
			if (p.hasPermission("lapi.switchlang")) {
				// No arguments or several arguments are handled like an unknown language, and
				// returning false also makes Bukkit print the command's usage text.
				if (args.length!=1) {
					p.sendMessage(cul);
					for (int i=0;i<size;i++) {
						String lang=ll.get(i);
						p.sendMessage("§6"+lang);
					}
					return false;
				} else {
					String langname=args[0];
					// The match ignores case, so the entry is saved as listed: it later forms the
					// language file name.
					if (Files.isExist(langname)) {
						for (int i=0;i<size;i++) {
							if (langname.equalsIgnoreCase(ll.get(i))) {
								langname=ll.get(i);
							}
						}
						Files.setLanguage(p, langname);
						// The language is read back after saving instead of reusing langname, so
						// the confirmation comes from the new file: typing zh_cn saves zh_CN and
						// the message is taken from lang/zh_CN.yml.
						String relanguage=LAPI.getPlayerLanguage(p);
						File refile=new File("plugins/LanguageAPI/lang/"+relanguage+".yml");
						FileConfiguration rf=YamlConfiguration.loadConfiguration(refile);
						String sl=rf.getString("switch-language").replace("&", "§");
						p.sendMessage(sl);
						return true;
					} else {
						p.sendMessage(cul);
						for (int i=0;i<size;i++) {
							String lang=ll.get(i);
							p.sendMessage("§6"+lang);
						}
						return false;
					}
				}
			} else {
				p.sendMessage(yhnp);
				return false;
			}
		} else {
			// The console has no player data file, so its messages use the console-language
			// setting from the plugin config.
			String language=LAPI.plugin.getConfig().getString("console-language");
			File file=new File("plugins/LanguageAPI/lang/"+language+".yml");
			FileConfiguration f=YamlConfiguration.loadConfiguration(file);
			try {
				f.load(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
			String ymap=f.getString("you-must-a-player").replace("&", "§");
			s.sendMessage(ymap);
			return false;
		}
	}
	
}
