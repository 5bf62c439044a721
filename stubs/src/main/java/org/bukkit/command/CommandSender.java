// Stands in for the Bukkit API's CommandSender, for the LanguageAPI plugin: as it is, the server's
// console, which holds every permission. Each message is printed and kept.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender{
	public final List<String> messages=new ArrayList<>();
	protected String prefix="";

	public void sendMessage(String m) {
		messages.add(m);
		System.out.println(prefix+m);
	}

	public boolean hasPermission(String perm) {
		return true;
	}
}
