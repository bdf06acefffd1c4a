// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

	/**
	 * No quit message, unlike Bukkit.
	 */
	public PlayerQuitEvent(Player player) { super(player); }
}
