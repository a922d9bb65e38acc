/*
 * Spam-report failure used when no entry matches the given refId.
 */
package de.dralalin.android.userplatform.exceptions;

public class ReportSpamNoEntryException extends ReportSpamException {
	private static final long serialVersionUID = 6952022680618729697L;

	public ReportSpamNoEntryException() {
		super("no entry found for refId");
	}
}
