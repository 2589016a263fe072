/*
 * Checks /motd update against the latest version kept in the updater table. A row holding the
 * plugin's own version gives the up-to-date notice, and a row holding another version gives the
 * new-version notice.
 */
package miviro.database;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import miviro.ServerTest;
import miviro.core.Core;

import org.junit.jupiter.api.Test;

/**
 * Needs the database that .ci/run starts; the surefire settings in pom.xml point Updater at it.
 */
class UpdaterTest extends ServerTest {

	@Test
	void updateAnswersFromTheVersionInTheDatabase() throws Exception {
		// The connection settings come from system properties, so no address or password is
		// written in the test.
		try (Connection database = DriverManager.getConnection(System.getProperty("miviro.db.url"),
				System.getProperty("miviro.db.user"), System.getProperty("miviro.db.password"))) {
			PreparedStatement insert = database.prepareStatement("INSERT INTO updater (versionID) VALUES (?)");

			// The table is emptied first, so the inserted row is the only version the command can
			// read.
			database.createStatement().executeUpdate("DELETE FROM updater");
			// The version is the one plugin.yml gave the loaded plugin.
			insert.setString(1, Core.instance.getDescription().getVersion());
			insert.executeUpdate();
			assertTrue(type(admin, "/motd update").contains("[admin] §a[MiviRo] §7You are running the lastest plugin version."));

			database.createStatement().executeUpdate("DELETE FROM updater");
			insert.setString(1, "9.9");
			insert.executeUpdate();
			assertTrue(type(admin, "/motd update").contains("[admin] §a[MiviRo] §7New version available §a(v9.9)"));
		}
	}

}
