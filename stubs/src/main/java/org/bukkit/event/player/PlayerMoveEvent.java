// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {

	private String from;

	/**
	 * Has no destination, unlike Bukkit's getTo.
	 */
	public PlayerMoveEvent(Player player, String from) {
		super(player);
		this.from = from;
	}

	public String getFrom() { return from; }
}
