/*
 * Bootstraps the plugin: on enable it registers the event listener and the ss command executor,
 * both handed this instance so they share one list of held players, then prints a console banner.
 */
package me.franco.servermanagment;

import java.util.ArrayList;

import me.franco.servermanagment.cmds.SS;
import me.franco.servermanagment.listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Players currently held; SS toggles entries, and PlayerListener reads it to block actions and
	 * removes entries on menu clicks or quit.
	 */
	public ArrayList<Player> inss = new ArrayList<Player>();
	
	public void onEnable() {
		registerListeners();
		registerCommands();
		Bukkit.getConsoleSender().sendMessage("§3------------------------");
		Bukkit.getConsoleSender().sendMessage("§b    [ AdvancedSS ]");
		Bukkit.getConsoleSender().sendMessage("§a    Plugin enabled!");
		Bukkit.getConsoleSender().sendMessage("§3------------------------");
		
	}
	
	
	public void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerListener(this), this);
        
    }
	
	public void registerCommands() {
		Bukkit.getPluginCommand("ss").setExecutor(new SS(this));
	}
}
