/*
 * Spam-report failure naming the absent parameter: "name" gives "missing parameter name", and null
 * gives "missing parameter null".
 */
package de.cyrilin.app.golocalsdk.exceptions;

public class ReportSpamMissingParameterException extends ReportSpamException {

	private static final long serialVersionUID = 6952022680618729697L;

	public ReportSpamMissingParameterException(String parameter) {
		super("missing parameter " + parameter);
	}
}
