// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
