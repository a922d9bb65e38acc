/*
 * Spam-report failure for an email the server rejected; it has only the fixed-message no-arg
 * constructor.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public class ReportSpamEmailInvalidException extends ReportSpamException {

	private static final long serialVersionUID = 6952022680618729697L;

	public ReportSpamEmailInvalidException() {
		super("email invalid (according to golocal server)");
	}
}
