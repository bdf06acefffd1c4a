// Bukkit API stand-in: a command that plugin.yml names.
package org.bukkit.command;

public class Command {

	private String name;
	private CommandExecutor executor;

	public Command(String name) { this.name = name; }

	public String getName() { return name; }

	public CommandExecutor getExecutor() { return executor; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
