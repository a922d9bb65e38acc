/*
 * Spam-report failure with a fixed message saying no entry matched the refId.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public class ReportSpamNoEntryException extends ReportSpamException {

	private static final long serialVersionUID = 6952022680618729697L;

	public ReportSpamNoEntryException() {
		super("no entry found for refId");
	}
}
