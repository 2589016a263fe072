// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Timer timer = new Timer(true);

	/**
	 * Runs the task once after the delay, one tick being 50 ms, while no console line is handled.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delayInTicks) {
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (Bukkit.getServer()) {
					task.run();
				}
			}
		}, delayInTicks * 50);
	}

}
