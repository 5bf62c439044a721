// Stands in for the Bukkit API's CommandExecutor, for the LanguageAPI plugin.
package org.bukkit.command;

public interface CommandExecutor{
	boolean onCommand(CommandSender s,Command cmd,String label,String[] args);
}
