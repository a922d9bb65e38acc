/*
 * Abstract GolocalSdkException subtype with no behaviour of its own; its constructors forward to
 * the parent, and the default message is empty.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public abstract class LicenseException extends GolocalSdkException {
	private static final long serialVersionUID = 6957021680618729697L;

	public LicenseException() {
		super("");
	}

	public LicenseException(String message, Throwable cause) {
		super(message, cause);
	}

	public LicenseException(String message) {
		this(message, null);
	}

	public LicenseException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
