/*
 * Abstract base for most exceptions in this package, extending ExceptionWithUrlFromThreadlocal.
 * Its constructors forward message and cause upward, and the no-argument form uses an empty
 * message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

import de.cyrilin.app.golocalsdk.internals.http_service.ExceptionWithUrlFromThreadlocal;

public abstract class GolocalSdkException extends ExceptionWithUrlFromThreadlocal {
	private static final long serialVersionUID = 4324911600296242978L;

	public GolocalSdkException() {
		super("");
	}

	public GolocalSdkException(String message, Throwable cause) {
		super(message, cause);
	}

	public GolocalSdkException(String message) {
		this(message, null);
	}

	public GolocalSdkException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
