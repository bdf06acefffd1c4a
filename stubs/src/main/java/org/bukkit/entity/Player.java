// Bukkit API stand-in: a player.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender implements Entity {

	public Inventory view;
	public String location = "0,64,0";

	public Player(String name, String permission) { super(name, permission); }

	public boolean isOnline() { return Bukkit.getPlayer(getName()) == this; }

	public void openInventory(Inventory menu) {
		view = menu;
		System.out.println(getName() + " sees menu " + menu);
	}

	public void closeInventory() {
		view = null;
		System.out.println(getName() + "'s menu closes");
	}

	public void teleport(String to) {
		location = to;
		System.out.println(getName() + " is teleported to " + to);
	}

	public Player spigot() { return this; }

	/**
	 * Prints legacy text plus click and hover values; Spigot sends the component to the player's
	 * chat.
	 */
	public void sendMessage(BaseComponent c) {
		sendMessage(c.toLegacyText() + " (click: " + c.getClickEvent().getValue() + ", hover: "
				+ TextComponent.toPlainText(c.getHoverEvent().getValue()) + ")");
	}
}
