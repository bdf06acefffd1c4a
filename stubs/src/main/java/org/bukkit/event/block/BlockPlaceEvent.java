// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

	/**
	 * Only the player; Bukkit's takes block and item data.
	 */
	public BlockPlaceEvent(Player player) { super(player); }
}
