// Stands in for the Bukkit API's PlayerLoginEvent, for the LanguageAPI plugin.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent{
	Player player;

	public PlayerLoginEvent(Player player) {
		this.player=player;
	}

	public Player getPlayer() {
		return player;
	}
}
