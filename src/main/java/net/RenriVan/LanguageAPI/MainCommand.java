/*
 * Handles the languageapi command and its tab completion; its only subcommand reloads the plugin
 * config. Players need lapi.maincmd and the console needs no permission. Messages come from the
 * sender's language file as in Commands, and every path returns false, so Bukkit also prints the
 * command's usage.
 */
package net.RenriVan.LanguageAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;

public class MainCommand implements CommandExecutor, TabCompleter{
	
	public List<String> onTabComplete(CommandSender s, Command cmd, String CommandLabel, String[] args) {
		List<String> completions = new ArrayList<>();
        // Only the first argument is completed, offering reload when it starts with the typed
        // text; null leaves Bukkit's default completion of player names.
        if (args.length == 1) {
        	completions.add("reload");
    		return StringUtil.copyPartialMatches(args[0], completions, new ArrayList<>());
    	} else {
    		return null;
    	}
	}
	
	public boolean onCommand(CommandSender s,Command cmd,String Label,String[] args) {
		if (s instanceof Player) {
			Player p=(Player)s;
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
			String rld=f.getString("reloaded").replace("&", "§");
			String uc=f.getString("unknown-command").replace("&", "§");
			if (p.hasPermission("lapi.maincmd")) {
				if (args.length==1) {
					String a0=args[0];
					// A single argument other than reload is ignored and sends no message.
					if (a0.equalsIgnoreCase("reload")) {
						LAPI.plugin.reloadConfig();
						p.sendMessage(rld);
					}
					return false;
				} else {
					// No arguments, or more than one, gives the unknown-command message.
					p.sendMessage(uc);
					return false;
				}
			} else {
				p.sendMessage(yhnp);
				return false;
			}
		} else {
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
			String uc=f.getString("unknown-command").replace("&", "§");
			// On the console any single argument reloads, with no check that it is reload.
			if (args.length==1) {
				LAPI.plugin.reloadConfig();
				// The console language is read again after the reload, so a changed
				// console-language setting already applies to the reloaded message.
				String relanguage=LAPI.plugin.getConfig().getString("console-language");
				File refile=new File("plugins/LanguageAPI/lang/"+relanguage+".yml");
				FileConfiguration rf=YamlConfiguration.loadConfiguration(refile);
				String rld=rf.getString("reloaded").replace("&", "§");
				s.sendMessage(rld);
				return false;
			} else {
				s.sendMessage(uc);
				return false;
			}
		}
	}
	
}
