// Bukkit API stand-in: "op" holds every permission.
package org.bukkit.command;

public class CommandSender {

	private String name;
	private String permission;

	public CommandSender(String name, String permission) {
		this.name = name;
		this.permission = permission;
	}

	public String getName() { return name; }

	public boolean isOp() { return permission.equals("op"); }

	/**
	 * One permission string here; Bukkit resolves attachments and permission defaults.
	 */
	public boolean hasPermission(String permission) { return isOp() || this.permission.equals(permission); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
