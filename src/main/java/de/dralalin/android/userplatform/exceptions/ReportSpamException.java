package de.dralalin.android.userplatform.exceptions;

/**
 * Abstract base for spam-report failures, each subclass supplying its own message; it extends the
 * SDK's common exception type, so callers can catch all report errors at one level.
 */
public abstract class ReportSpamException extends GolocalSdkException
{
    private static final long serialVersionUID = 6957022680618729697L;

    public ReportSpamException()
    {
        super("");
    }

    public ReportSpamException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }

    public ReportSpamException(String detailMessage)
    {
        this(detailMessage, null);
    }

    public ReportSpamException(Exception exception)
    {
        this(exception.getMessage(), exception);
    }

}
