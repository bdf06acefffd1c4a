/*
 * Enforces the hold on players in the shared inss list. Their moves are undone, and their item
 * drops, block breaking and placing, and damage to or from them are cancelled. In the SS menu, a
 * slime ball click removes the player and tempbans them through a console command. A redstone
 * click alerts every ss.use holder with a clickable teleport line and closes the menu. Quitting
 * while listed triggers a console ban and removes the entry, and each handler checks list
 * membership first, so other players are unaffected.
 */
package me.franco.servermanagment.listeners;

import me.franco.servermanagment.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {
	
	private Main main;
	
	public PlayerListener(Main main) {
		this.main = main;
	}
	
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The menu is recognised only by its title, the same string SS builds it with.
		if(e.getInventory().getTitle().equals("§cYou are in SS")) {
			if(main.inss.contains(p) && e.getCurrentItem() != null) {
				
				if(e.getCurrentItem().getType().equals(Material.SLIME_BALL)) {
					// Cancelling keeps the clicked item from being taken out of the menu.
					e.setCancelled(true);
					main.inss.remove(p);
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tempban "+p.getName()+" 12d SS Admited");
				}
			
				if(e.getCurrentItem().getType().equals(Material.REDSTONE)) {
					e.setCancelled(true);
					for(Player staff : Bukkit.getOnlinePlayers()) {
						if(staff.hasPermission("ss.use")) {
							staff.sendMessage("§a§l"+p.getName() + " §2§lDoesn't admit ss, Some Staff have to SS this player.");
							TextComponent message = new TextComponent("Click for teleport to " + p.getName());
							message.setColor(ChatColor.RED);
							// Clicking the line makes the staff member run /tp with the held
							// player's name.
							message.setClickEvent( new ClickEvent( ClickEvent.Action.RUN_COMMAND, "/tp " +p.getName() ) );
							message.setHoverEvent( new HoverEvent( HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Teleport to " + p.getName() ).create() ) );
							staff.spigot().sendMessage( message );
					        
						}
					}
					p.closeInventory();
				}
			
			}
		}
		
		
		
		
		
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if(main.inss.contains(p)) {
			// Each move sends the player back to where that move started, instead of cancelling
			// the event.
			p.teleport(e.getFrom());
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		
		if(main.inss.contains(p)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		
		if(main.inss.contains(p)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		
		if(main.inss.contains(p)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		Entity victim = e.getEntity();
		Entity damager = e.getDamager();
		
		// A hit is cancelled if either side is held, so a held player can neither take nor deal
		// entity damage.
		if(main.inss.contains(victim) || main.inss.contains(damager)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		if(main.inss.contains(p)) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban "+p.getName()+" Quit while in SS");
			main.inss.remove(p);
		}
	}
	
	

}
