// Stands in for the Bukkit API's TabCompleter, for the LanguageAPI plugin.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter{
	List<String> onTabComplete(CommandSender s,Command cmd,String label,String[] args);
}
