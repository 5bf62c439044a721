/*
 * Suggests, for the first argument of the language command, each language-list entry that starts
 * with the typed text, ignoring case. Later arguments return null and get Bukkit's default
 * completion.
 */
package net.RenriVan.LanguageAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

public class TabComplete implements TabCompleter{

	public List<String> onTabComplete(CommandSender s, Command cmd, String CommandLabel, String[] args) {
		List<String> ll=LAPI.plugin.getConfig().getStringList("language-list");
        if (args.length == 1) {
    		return StringUtil.copyPartialMatches(args[0], ll, new ArrayList<>());
    	} else {
    		return null;
    	}
	}
	
}
