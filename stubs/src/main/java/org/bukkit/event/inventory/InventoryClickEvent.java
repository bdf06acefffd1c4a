// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private Inventory inventory;
	private int slot;

	public InventoryClickEvent(Player player, int slot) {
		super(player);
		inventory = player.view;
		this.slot = slot;
	}

	public Player getWhoClicked() { return getPlayer(); }

	public Inventory getInventory() { return inventory; }

	/**
	 * Reads only the menu's slots; Bukkit also covers player-inventory clicks.
	 */
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}
