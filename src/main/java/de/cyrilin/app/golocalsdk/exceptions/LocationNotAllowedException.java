package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The location on which the action was carried out has a setting which rejects such calls.
 * 
 */
public final class LocationNotAllowedException extends GolocalSdkException {
	/**
	 * A null cause passed to the Exception constructor throws because its message is read first.
	 */
	private static final long serialVersionUID = 1354374763868739295L;

	public LocationNotAllowedException() {
		super("The action is not allowed to be carried out for this location.");
	}

	public LocationNotAllowedException(String message, Throwable cause) {
		super(message, cause);
	}

	public LocationNotAllowedException(String message) {
		this(message, null);
	}

	public LocationNotAllowedException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
