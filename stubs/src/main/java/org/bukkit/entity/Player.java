// Stands in for the Bukkit API's Player, for the LanguageAPI plugin: a player of the stand-in
// Server, holding exactly the permissions it joined with.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	String name;
	List<String> perms;

	public Player(String name,List<String> perms) {
		this.name=name;
		this.perms=perms;
		prefix="["+name+"] ";
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String perm) {
		return perms.contains(perm);
	}
}
