/*
 * Types each /motd subcommand as the op admin and checks both the chat reply, captured from the
 * console, and what motds.yml or settings.yml hold afterwards. Pings check that activate,
 * setmaxplayers, temp and reload reach the server list. A final case checks that a player who is
 * not an op changes nothing.
 */
package miviro.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import miviro.ServerTest;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	/**
	 * The single message that motds.yml starts with; it is quoted because a YAML plain value
	 * cannot begin with &.
	 */
	static final String DEFAULT = "'&7This is the default MOTD message by %nl%&aMiviRo &7developed by &aplugindev&7.'";
	/**
	 * The message that every new group starts with; it differs from DEFAULT only in the developer
	 * name.
	 */
	static final String NEW_GROUP = "'&7This is the default MOTD message by %nl%&aMiviRo &7developed by &asampledev&7.'";

	@Test
	void newCreatesAGroupOnce() throws Exception {
		// The name typed as "Lobby" is stored as "lobby", so the second attempt below counts as a
		// duplicate.
		assertEquals("[admin] §a[MiviRo] §7New group 'lobby' created.\n", type(admin, "/motd new Lobby"));
		assertEquals("default:\n- " + DEFAULT + "\nlobby:\n- " + NEW_GROUP + "\n", read("motds.yml"));
		assertEquals("[admin] §7Error: §cThat group already exists.\n", type(admin, "/motd new lobby"));
	}

	@Test
	void addJoinsTheWordsAndNumbersTheMessage() throws Exception {
		// The new message is #2 because default already holds one.
		assertEquals("[admin] §a[MiviRo] §7MOTD message #2 added to group.\n", type(admin, "/motd add default Hello world"));
		// Add joins the words with a space after each one, which leaves the trailing space in the
		// stored text.
		assertEquals("default:\n- " + DEFAULT + "\n- 'Hello world '\n", read("motds.yml"));
		assertEquals("[admin] §7Error: §cThat group does not exist.\n", type(admin, "/motd add nope Hello"));
	}

	@Test
	void removeTakesTheNumberedMessageOnly() throws Exception {
		type(admin, "/motd add default two");
		// Message IDs start at 1: 0 is rejected before any lookup, 3 is past the two messages, and
		// a non-number gives the usage line.
		assertEquals("[admin] §7Error: §cThe message ID cannot be 0 or negative.\n", type(admin, "/motd remove default 0"));
		assertEquals("[admin] §7Error: §cMessage #3 not found.\n", type(admin, "/motd remove default 3"));
		assertEquals("[admin] §7Error: §c/motd remove <group> <id>\n", type(admin, "/motd remove default x"));
		assertEquals("[admin] §a[MiviRo] §7Message #1 has been removed from group.\n", type(admin, "/motd remove default 1"));
		assertEquals("default:\n- 'two '\n", read("motds.yml"));
	}

	@Test
	void moveTakesTheMessageToTheEndOfTheOtherGroup() throws Exception {
		type(admin, "/motd new lobby");
		assertEquals("[admin] §7Error: §c/motd move <from group> <to group> <id>\n", type(admin, "/motd move default lobby x"));
		assertEquals("[admin] §7Error: §cThe source group does not exist.\n", type(admin, "/motd move nope lobby 1"));
		assertEquals("[admin] §7Error: §cThe destination group does not exist.\n", type(admin, "/motd move default nope 1"));
		type(admin, "/motd add default A");
		type(admin, "/motd add default B");
		type(admin, "/motd add default A");
		// Default now holds DEFAULT, A, B, A, so #4 is the second A. The first A stays, which
		// shows that the message is picked by position, not by text.
		assertEquals("[admin] §a[MiviRo] §7Message #4 has been moved.\n", type(admin, "/motd move default lobby 4"));
		assertEquals("default:\n- " + DEFAULT + "\n- 'A '\n- 'B '\nlobby:\n- " + NEW_GROUP + "\n- 'A '\n", read("motds.yml"));
	}

	@Test
	void deletegroupRemovesTheGroupAndItsMessages() throws Exception {
		type(admin, "/motd new lobby");
		assertEquals("[admin] §a[MiviRo] §7Group 'lobby' deleted.\n", type(admin, "/motd deletegroup lobby"));
		assertEquals("default:\n- " + DEFAULT + "\n", read("motds.yml"));
	}

	@Test
	void listShowsGroupsOrTheMessagesOfOne() {
		type(admin, "/motd new lobby");
		// Group names are joined with "§7,§a " in file order.
		assertTrue(type(admin, "/motd list").contains("[admin] §adefault§7,§a lobby\n"));
		// Listing turns & codes into § codes but leaves %nl% unfilled.
		assertTrue(type(admin, "/motd list default")
				.contains("[admin] §a§7This is the default MOTD message by %nl%§aMiviRo §7developed by §aplugindev§7.\n"));
		assertEquals("[admin] §7Error: §cThe group does not exist.\n", type(admin, "/motd list nope"));
	}

	@Test
	void activateSwitchesTheGroupThatPingsShow() throws Exception {
		type(admin, "/motd new lobby");
		assertEquals("[admin] §a[MiviRo] §7Group 'lobby' activated.\n", type(admin, "/motd activate lobby"));
		// Only activated_group changes; max_players keeps its value.
		assertEquals("activated_group: lobby\nmax_players: 40\n", read("settings.yml"));
		assertTrue(server.ping("127.0.0.1").getMotd().endsWith("§asampledev§7."));
		assertEquals("[admin] §7Error: §cThe group does not exist.\n", type(admin, "/motd activate nope"));
	}

	@Test
	void setmaxplayersChangesWhatPingsShow() throws Exception {
		// The reply is checked before the ping, which must then report 7.
		assertEquals("[admin] §a[MiviRo] §7Fake max players amount set to §a7§7.\n", type(admin, "/motd setmaxplayers 7"));
		assertEquals(7, server.ping("127.0.0.1").getMaxPlayers());
		assertEquals("[admin] §7Error: §cFake max players amount cannot be negative.\n", type(admin, "/motd setmaxplayers -1"));
		assertEquals("[admin] §7Error: §c/motd setMaxPlayers <amount>\n", type(admin, "/motd setmaxplayers x"));
		// The rejected -1 and x leave the saved 7 in place.
		assertEquals("activated_group: default\nmax_players: 7\n", read("settings.yml"));
	}

	@Test
	void tempShowsTheLatestMessageUntilItsTimeIsUp() throws Exception {
		assertEquals("[admin] §7Error: §c/motd temp <time in seconds> <motd message>\n", type(admin, "/motd temp x Hi"));
		type(admin, "/motd temp 1 Soon");
		type(admin, "/motd temp 2 &cClosed for %player%");
		// After 1.5 s the first message's 1 s would be up, but the second one, still within its 2
		// s, is what the ping shows.
		Thread.sleep(1500);
		assertEquals("§cClosed for admin ", server.ping("127.0.0.1").getMotd());
		Thread.sleep(1000);
		// Only one timeout notice arrives across both timers, so the earlier message's timer ends
		// without a notice of its own.
		assertEquals("[admin] §a[MiviRo] §7Temporary message has timed out and the activated group is now being shown.\n",
				printed());
		assertTrue(server.ping("127.0.0.1").getMotd().endsWith("§aplugindev§7."));
	}

	@Test
	void reloadReadsTheFilesEditedOnDisk() throws Exception {
		// A plain word needs no quotes, so the ping shows the file's text as it is.
		Files.writeString(file("motds.yml"), "default:\n- Edited\n");
		assertEquals("[admin] §a[MiviRo] §7Reloaded all files.\n", type(admin, "/motd reload"));
		assertEquals("Edited", server.ping("127.0.0.1").getMotd());
		// Reloading reads the file and does not write it back.
		assertEquals("default:\n- Edited\n", read("motds.yml"));
	}

	@Test
	void playerWhoIsNotOpChangesNothing() throws Exception {
		Player guest = server.join("guest", "10.0.0.2", false);
		String motds = read("motds.yml");
		// Both a creating command and temp are refused with the same permission error.
		assertEquals("[guest] §7Error: §cYou dont have the required permission.\n", type(guest, "/motd new lobby"));
		assertEquals("[guest] §7Error: §cYou dont have the required permission.\n", type(guest, "/motd temp 5 Hi"));
		assertEquals(motds, read("motds.yml"));
	}

}
