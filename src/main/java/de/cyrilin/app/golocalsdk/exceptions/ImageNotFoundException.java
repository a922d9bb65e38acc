/*
 * Signals that a requested image was not found; the default constructor supplies a fixed message,
 * and the other forms forward message and cause.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The requested image could not be found.
 * 
 */
public final class ImageNotFoundException extends GolocalSdkException {
	private static final long serialVersionUID = 1355174163860041295L;

	public ImageNotFoundException() {
		super("Image was not found.");
	}

	public ImageNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public ImageNotFoundException(String message) {
		this(message, null);
	}

	/**
	 * Needs a non-null cause, whose message becomes this exception's message.
	 */
	public ImageNotFoundException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
