/*
 * Spam-report failure naming the absent parameter, so passing "email" yields the message "missing
 * parameter email".
 */
package de.dralalin.android.userplatform.exceptions;

public class ReportSpamMissingParameterException extends ReportSpamException {
    private static final long serialVersionUID = 6952022680618729697L;

    public ReportSpamMissingParameterException(final String parameterName) {
        super("missing parameter " + parameterName);
    }
}
