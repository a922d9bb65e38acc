/*
 * Abstract base for spam-report failures; the no-arg form leaves the message empty, and the other
 * constructors forward to the superclass.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public abstract class ReportSpamException extends GolocalSdkException {

	private static final long serialVersionUID = 6957022680618729697L;

	public ReportSpamException() {
		super("");
	}

	public ReportSpamException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ReportSpamException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException while its message is read.
	 */
	public ReportSpamException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
