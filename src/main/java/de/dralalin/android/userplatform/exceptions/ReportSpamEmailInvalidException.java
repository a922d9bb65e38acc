/*
 * Spam-report failure for an email address the server rejected as invalid, with a fixed message.
 */
package de.dralalin.android.userplatform.exceptions;

public class ReportSpamEmailInvalidException extends ReportSpamException {
	private static final long serialVersionUID = 6952022680618729697L;

	public ReportSpamEmailInvalidException() {
		super("email invalid (according to golocal server)");
	}
}
