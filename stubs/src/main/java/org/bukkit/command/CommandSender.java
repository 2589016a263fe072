// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

}
