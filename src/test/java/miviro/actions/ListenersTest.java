/*
 * Drives the plugin through the server's join and ping events: a join records one name per address
 * in users.yml, and a ping shows the activated group's message with placeholders filled for the
 * pinging address.
 */
package miviro.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import miviro.ServerTest;

import org.bukkit.event.server.ServerListPingEvent;
import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

	@Test
	void joinRecordsTheFirstNameForAnAddress() throws Exception {
		// Admin already joined from this address during setup, so this second name must not
		// replace the recorded one.
		server.join("other", "127.0.0.1", false);
		server.join("guest", "10.0.0.2", false);
		// Each key is the address as InetAddress prints it, with its dots turned into underscores.
		assertEquals("/127_0_0_1: admin\n/10_0_0_2: guest\n", read("users.yml"));
	}

	@Test
	void pingShowsTheActivatedGroupWithPlaceholdersFilled() throws Exception {
		type(admin, "/motd new solo");
		type(admin, "/motd add solo &aHi %player%%nl%%online% online");
		// This drops message #1, the default one, so the group keeps only the new message.
		type(admin, "/motd remove solo 1");
		type(admin, "/motd activate solo");

		ServerListPingEvent known = server.ping("127.0.0.1");
		assertEquals("§aHi admin\n1 online ", known.getMotd());
		assertEquals(40, known.getMaxPlayers());
		// An address that no player joined from fills %player% with nothing.
		assertEquals("§aHi \n1 online ", server.ping("10.9.9.9").getMotd());
	}

}
