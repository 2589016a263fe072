package miviro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server in a temporary folder with the built plugin.yml and Core, with the op
 * "admin" online from 127.0.0.1, and records what the console prints.
 */
public abstract class ServerTest {

	@TempDir
	protected File folder;
	protected Server server;
	protected Player admin;
	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeEach
	void startServer() throws Exception {
		System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
		server = new Server(folder);
		server.getPluginManager().loadPlugin(new File("target/classes"));
		admin = server.join("admin", "127.0.0.1", true);
	}

	@AfterEach
	void stopServer() {
		server.getPluginManager().disablePlugins();
		System.setOut(systemOut);
	}

	/**
	 * What the console printed since the last call.
	 */
	protected String printed() {
		String text = console.toString(StandardCharsets.UTF_8);
		console.reset();
		return text;
	}

	/**
	 * Types a command line as the sender and gives what the console printed.
	 */
	protected String type(CommandSender sender, String line) {
		printed();
		server.dispatch(sender, line);
		return printed();
	}

	protected Path file(String name) {
		return folder.toPath().resolve("plugins/MiviRo/" + name);
	}

	protected String read(String name) throws IOException {
		return Files.readString(file(name));
	}

}
