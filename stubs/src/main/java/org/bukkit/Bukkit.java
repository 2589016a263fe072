// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

}
