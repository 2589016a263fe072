// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.command;

/**
 * A command that a plugin.yml declares.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

}
