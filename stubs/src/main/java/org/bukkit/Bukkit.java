// Bukkit server stand-in: loads the plugin, then turns typed lines into what players and the console do.
package org.bukkit;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static CommandSender console = new CommandSender("CONSOLE", "op");
	private static PluginManager pluginManager = new PluginManager();
	private static Map<String, Command> commands = new HashMap<>();
	private static Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		load(new URLClassLoader(new URL[] { new URL("file:" + args[0]) }, Bukkit.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			try {
				line(in.nextLine());
			}catch(Exception e) {
				System.out.println(e);
			}
		}
	}

	public static void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		((JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance()).onEnable();
	}

	public static void line(String line) throws Exception {
		String[] w = line.split(" ", 3);
		String arg = w.length > 2 ? w[2] : "";
		Player p = players.get(w[0]);
		Event e = null;
		if(line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		}else if(w[1].startsWith("/")) {
			dispatchCommand(p, line.substring(w[0].length() + 2));
		}else if(w[1].equals("joins")) {
			players.put(w[0], new Player(w[0], arg));
		}else if(w[1].equals("clicks") && p.view != null) {
			e = new InventoryClickEvent(p, Integer.parseInt(arg));
		}else if(w[1].equals("moves")) {
			e = new PlayerMoveEvent(p, p.location);
			p.location = arg;
		}else if(w[1].equals("hits")) {
			e = new EntityDamageByEntityEvent(p, players.get(arg));
		}else if(w[1].equals("drops")) {
			e = new PlayerDropItemEvent(p);
		}else if(w[1].equals("breaks")) {
			e = new BlockBreakEvent(p);
		}else if(w[1].equals("places")) {
			e = new BlockPlaceEvent(p);
		}else if(w[1].equals("quits")) {
			e = new PlayerQuitEvent(p);
		}
		if(e != null) {
			pluginManager.callEvent(e);
			if(e.isCancelled()) {
				System.out.println(w[0] + " " + w[1] + ": cancelled");
			}
			if(e instanceof PlayerQuitEvent) {
				players.remove(w[0]);
			}
		}
	}

	public static CommandSender getConsoleSender() { return console; }

	public static PluginManager getPluginManager() { return pluginManager; }

	public static Command getPluginCommand(String name) { return commands.get(name); }

	public static Player getPlayer(String name) { return players.get(name); }

	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	/**
	 * The owner is ignored here; in Bukkit it becomes the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static void dispatchCommand(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Command command = commands.get(w[0]);
		if(command == null) {
			// Undeclared commands are only printed here; Bukkit dispatches through the server's
			// command map and returns false when nothing matches.
			System.out.println(sender.getName() + " runs /" + line);
		}else {
			// The executor's result is dropped; Bukkit shows the plugin.yml usage text when it is
			// false.
			command.getExecutor().onCommand(sender, command, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
