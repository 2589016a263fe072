// Stand-in for the host server's API, which no registry serves here: see README.md.
package org.bukkit.scheduler;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Timer timer = new Timer(true);
	private final AtomicInteger lastTaskId = new AtomicInteger();
	private final Set<Integer> pendingTaskIds = ConcurrentHashMap.newKeySet();

	/**
	 * Runs the task once after the delay, one tick being 50 ms, while no console line is handled,
	 * unless it is cancelled before. Gives the task's id.
	 */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delayInTicks) {
		int taskId = lastTaskId.incrementAndGet();
		pendingTaskIds.add(taskId);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (Bukkit.getServer()) {
					if (pendingTaskIds.remove(taskId)) {
						task.run();
					}
				}
			}
		}, delayInTicks * 50);
		return taskId;
	}

	public void cancelTask(int taskId) {
		pendingTaskIds.remove(taskId);
	}

}
