// Bukkit API stand-in: a menu.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private ItemStack[] items;
	private String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() { return title; }

	public ItemStack getItem(int slot) { return items[slot]; }

	/**
	 * Throws when full; Bukkit returns leftovers instead.
	 */
	public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }

	public String toString() { return title + " " + Arrays.toString(items); }
}
