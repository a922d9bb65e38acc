/*
 * Holds the settings used to start the tracker: an application context, a non-empty account id, a
 * protocol, a mode, flags for the worker thread, location tracking and error tracking, and a log
 * level. A Builder checks the required context and account id when it is created. It then collects
 * optional settings through chained with-methods, and build() copies every field into an immutable
 * TrackerInitConfig. create() is a shortcut that builds a config with all defaults.
 */
package de.melrorex.tracking.mobile.android;

import android.content.Context;

import de.melrorex.tracking.mobile.android.Tracker.Config.Mode;
import de.melrorex.tracking.mobile.android.Tracker.Config.Protocol;

/**
 * Internal wrapper for all the data needed for initializing the tracker
 *
 */
class TrackerInitConfig {
	private final Context context;
	private final String accountId;
	private final Protocol protocol;
	private final Tracker.Config.Mode mode;
	private final boolean workerThreadEnabled;
	private final boolean errorTracking;
	private final boolean autoLocationTracking;
	private final int logLevel;

	
	static Builder builder(Context context, String accountId) {
		return new Builder(context, accountId);
	}
	
	static TrackerInitConfig create(Context context, String accountId) {
		return builder(context, accountId).build();
	}
	
	/**
	 * Copies the builder's current values, so later changes to the same builder do not affect a
	 * config that is already built.
	 */
	private TrackerInitConfig(Builder builder) {
		this.context = builder.context;
		this.accountId = builder.accountId;
		
		this.protocol = builder.protocol;
		this.mode = builder.mode;
		this.workerThreadEnabled = builder.workerThreadEnabled;
		this.autoLocationTracking = builder.autoLocationTracking;
		this.logLevel = builder.logLevel;
		this.errorTracking = builder.errorTracking;
	}


	String getAccountId() {
		return accountId;
	}

	Context getContext() {
		return context;
	}

	Protocol getProtocol() {
		return protocol;
	}

	Mode getMode() {
		return mode;
	}
	
	boolean isWorkerThreadEnabled() {
		return workerThreadEnabled;
	}
	
	boolean isErrorTracking() {
		return errorTracking;
	}
	
	boolean isAutoLocationTracking() {
		return autoLocationTracking;
	}
	
	int getLogLevel() {
		return logLevel;
	}
	
	static class Builder {
		private final Context context;
		private final String accountId;
		
		/**
		 * Defaults are log level ERROR, worker thread on, auto location and error tracking off.
		 */
		private Protocol protocol = Protocol.defaultProtocol();
		private Tracker.Config.Mode mode = Mode.defaultMode();
		private boolean workerThreadEnabled = true;
		private boolean autoLocationTracking = false;
		private int logLevel = Log.ERROR;
		private boolean errorTracking = false;

		/**
		 * Checks run in order: a null context or account id throws NullPointerException, and an
		 * empty account id throws IllegalArgumentException; a blank id such as " " passes.
		 */
		Builder(Context context, String accountId) {
			if(context == null) {
				throw new NullPointerException("Context parameter cannot be null.");
			}
			
			if(accountId == null) {
				throw new NullPointerException("Account id parameter cannot be null.");
			}
			
			if(accountId.length() == 0) {
				throw new IllegalArgumentException("Account id cannot be empty.");
			}
			
			// The application context is stored rather than the one passed in, so an Activity
			// given here is not held for the tracker's lifetime.
			this.context = context.getApplicationContext();
			this.accountId = accountId;
		}
		
		Builder withProtocol(Protocol protocol) {
			// A null protocol is ignored and the default from Protocol.defaultProtocol() is kept;
			// withMode treats a null mode the same way.
			if(protocol != null) {
				this.protocol = protocol;
			}
			return this;
		}
		
		Builder withMode(Mode mode) {
			if(mode != null) {
				this.mode = mode;
			}
			return this;
		}
		
		TrackerInitConfig build() {
			return new TrackerInitConfig(this);
		}

		Builder withAutoLocationTracking(boolean autoLocationTracking) {
			this.autoLocationTracking = autoLocationTracking;
			return this;
		}
		
		Builder withErrorTracking(boolean errorTracking) {
			this.errorTracking = errorTracking;
			return this;
		}
		
		/**
		 * No range check; any level is stored as given.
		 */
		Builder withLogLevel(int logLevel) {
			this.logLevel = logLevel;
			return this;
		}
	}
}
