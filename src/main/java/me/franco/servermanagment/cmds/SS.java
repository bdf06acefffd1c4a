/*
 * Handles /ss as a toggle. A sender with ss.use names an online non-op player, who is added to the
 * shared inss list, has their chat cleared, is warned and is shown a two-item menu. Running it
 * again on a listed player removes them and tells both sides. The menu title and item types are
 * what PlayerListener matches on, so they must stay in step with it.
 */
package me.franco.servermanagment.cmds;

import me.franco.servermanagment.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SS implements CommandExecutor{

	private Main main;
	
	public SS(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("ss")) {
			
			if(sender.hasPermission("ss.use")) {
				// With no name it prints usage and returns false, which lets Bukkit also show the
				// configured usage; every other path returns true.
				if(args.length == 0) {
					sender.sendMessage("Usage: /ss <player>");
					return false;
				}
				Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null && target.isOnline()) {
					
					// Operators are refused whether or not they are already listed.
					if(!target.isOp()) {
						if(!main.inss.contains(target)) {
							sender.sendMessage("§a" + target.getName() + " is now in ss");
							main.inss.add(target);
							// A hundred blank lines push earlier chat out of the target's view
							// before the notice appears.
							for (int i = 0; i < 100; i++) {
					            target.sendMessage("");
							}
							target.sendMessage("§4---------------------");
							target.sendMessage("§7");
							target.sendMessage("§c      You Are now In SS");
							target.sendMessage("§7You have to follow all");
							target.sendMessage("§7Staff member instructions!");
							target.sendMessage("§c--");
							target.sendMessage("§7If you quit from the server");
							target.sendMessage("§7You will be banned!");
							target.sendMessage("§7");
							target.sendMessage("§4---------------------");
							
							// Nine slots and no holder; the title must match the string
							// PlayerListener.onClick compares against.
							Inventory inv = Bukkit.createInventory(null, 9, "§cYou are in SS");
							
							ItemStack yes = new ItemStack(Material.SLIME_BALL);
							ItemMeta yesM = yes.getItemMeta();
							yesM.setDisplayName("§aAdmin Hacks");
							yes.setItemMeta(yesM);
							
							inv.addItem(yes);
							
							ItemStack no = new ItemStack(Material.REDSTONE);
							ItemMeta noM = no.getItemMeta();
							noM.setDisplayName("§cProceed to SS");
							no.setItemMeta(noM);
							
							inv.addItem(no);
							
							target.openInventory(inv);
							
						}else {
							main.inss.remove(target);
							target.sendMessage("§2------------------------");
							target.sendMessage("§aYou are no Longer SS");
							target.sendMessage("§2------------------------");
							sender.sendMessage("§a"+target.getName() + " is no longer in ss");
						}
					}else {
						sender.sendMessage("This player cannot be freezed.");
					}
					
				}else {
					// Uses the typed argument when no player matched, otherwise the resolved name.
					sender.sendMessage((target == null ? args[0] : target.getName()) + " §cis offline.");
				}
					
				
			}else {
				sender.sendMessage("§cYou don't have permissions.");
			}
		}
		
		return true;
	}
	
	

}
