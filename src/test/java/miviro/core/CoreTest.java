/*
 * Checks start-up: the first start writes the default motds.yml and settings.yml and creates
 * users.yml, a restart keeps an edited motds.yml, and a bare /motd or /motd help prints the same
 * help text.
 */
package miviro.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import miviro.ServerTest;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CoreTest extends ServerTest {

	@Test
	void firstStartWritesDefaultsAndNextStartKeepsEditedMotds() throws Exception {
		assertEquals("default:\n- '&7This is the default MOTD message by %nl%&aMiviRo &7developed by &aplugindev&7.'\n",
				read("motds.yml"));
		assertEquals("activated_group: default\nmax_players: 40\n", read("settings.yml"));
		assertTrue(Files.exists(file("users.yml")));

		// Disabling the plugin and loading it into a new Server on the same folder acts as a
		// restart, which must not overwrite the edited file.
		server.getPluginManager().disablePlugins();
		Files.writeString(file("motds.yml"), "lobby:\n- Edited\n");
		new Server(folder).getPluginManager().loadPlugin(new File("target/classes"));
		assertEquals("lobby:\n- Edited\n", read("motds.yml"));
	}

	@Test
	void bareMotdAndHelpPrintTheHelpWithTheVersion() {
		String help = type(admin, "/motd");
		assertTrue(help.contains("[admin] §a§lMiviRo §7v1.0 developed by §asampledev§7."));
		assertTrue(help.contains("[admin] §a■ /motd reload §7- Reload all or given file."));
		assertEquals(help, type(admin, "/motd help"));
		// The lambda is a sender that is not a Player, so it prints without a name prefix and is
		// refused.
		assertEquals("§7Error: §cOnly players can use this command.\n", type(message -> System.out.println(message), "/motd"));
	}

}
