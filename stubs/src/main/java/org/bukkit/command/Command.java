// Stands in for the Bukkit API's Command, for the LanguageAPI plugin: a command of plugin.yml.
package org.bukkit.command;

public class Command{
	public final String name;
	public CommandExecutor executor;
	public TabCompleter completer;

	public Command(String name) {
		this.name=name;
	}

	public void setExecutor(CommandExecutor e) {
		executor=e;
	}

	public void setTabCompleter(TabCompleter t) {
		completer=t;
	}
}
