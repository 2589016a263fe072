// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.event.server;

import java.net.InetAddress;

/**
 * The server list's view of the server; listeners may change the MOTD and max players it shows.
 */
public class ServerListPingEvent {

	private final InetAddress address;
	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(InetAddress address, String motd, int maxPlayers) {
		this.address = address;
		this.motd = motd;
		this.maxPlayers = maxPlayers;
	}

	public InetAddress getAddress() {
		return address;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}

}
