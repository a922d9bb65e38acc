/*
 * Creates daemon threads at minimum priority, so they never keep the JVM alive, each named
 * prefix-number. The number comes from a static counter shared by all instances: factories with
 * prefixes A and B yield A-0 and then B-1.
 */
package de.melrorex.tracking.mobile.android;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory default implementation. Manages daemon threads.
 */
class DaemonThreadFactory implements ThreadFactory {

	private static int threadCount = 0;
	
	private final String namePrefix;

	DaemonThreadFactory() {
		super();
		namePrefix = "Daemon-Thread";
	}

	DaemonThreadFactory(String namePrefix) {
		super();
		this.namePrefix = namePrefix;
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r);
		thread.setDaemon(true);
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.setName(namePrefix + "-" + nextThreadNumber());
		return thread;
	}

	synchronized int nextThreadNumber() {
		return threadCount++;
	}

}
