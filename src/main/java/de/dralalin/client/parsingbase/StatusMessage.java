/*
 * Carries one parse or request message, made of a text, an optional wrapped exception, and a
 * location prefix taken from the parser position at creation. It extends Throwable so it can be
 * handled like an exception. Its message, cause and stack trace come from the wrapped exception,
 * and without one it reports an empty trace.
 */
package de.dralalin.client.parsingbase;

import java.io.PrintStream;
import java.io.PrintWriter;

import org.xmlpull.v1.XmlPullParser;

/**
 * with MessagePrefix and optional Throwable
 */
public class StatusMessage extends Throwable
{

    /**
     * Empty when no parser was given; otherwise the element name, line and column.
     */
    private final String location;
    private final String text;
    public final Throwable optionalException;

    protected StatusMessage(String text, XmlPullParser xpp)
    {
        this.location = prefix(xpp);
        this.text = text;
        this.optionalException = null;
    }

    protected StatusMessage(Throwable optionalException, XmlPullParser xpp)
    {
        this.location = prefix(xpp);
        this.text = "";
        this.optionalException = optionalException;
    }

    protected StatusMessage(String text, Throwable optionalException, XmlPullParser xpp)
    {
        this.location = prefix(xpp);
        this.text = text;
        this.optionalException = optionalException;
    }

    @Override
    public String toString()
    {
        return location + text + (optionalException != null ? " " + optionalException : "");
    }

    @Override
    public Throwable initCause(Throwable cause)
    {
        if (optionalException == null)
            return null;
        return optionalException.initCause(cause);
    }

    @Override
    public Throwable getCause()
    {
        if (optionalException == null)
            return null;
        return optionalException.getCause();
    }

    protected static String prefix(XmlPullParser xpp)
    {
        if (xpp == null)
            return "";
        return (xpp.getName() != null ? xpp.getName() : "") + "@" + xpp.getLineNumber() + ":" + xpp.getColumnNumber() + " ";
    }

    @Override
    public Throwable fillInStackTrace()
    {
        // Returns the wrapped exception, possibly null, instead of recording a trace for this
        // object.
        return optionalException;
    }

    @Override
    public String getMessage()
    {
        return location + text + (optionalException == null ? "" : optionalException.getMessage());
    }

    @Override
    public String getLocalizedMessage()
    {
        return location + text + (optionalException == null ? "" : optionalException.getLocalizedMessage());
    }

    @Override
    public StackTraceElement[] getStackTrace()
    {
        if (optionalException == null)
            return new StackTraceElement[0];
        return optionalException.getStackTrace();
    }

    @Override
    public void setStackTrace(StackTraceElement[] trace)
    {
        optionalException.setStackTrace(trace);
    }

    @Override
    public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(PrintStream s)
    {
        // Prints the location and text, then either a newline or the wrapped exception's full
        // trace, which starts on the same line.
        s.append(location);
        s.append(text);
        if (optionalException == null)
            s.println();
        else
            optionalException.printStackTrace(s);
    }

    @Override
    public void printStackTrace(PrintWriter s)
    {
        s.append(location);
        s.append(text);
        if (optionalException == null)
            s.println();
        else
            optionalException.printStackTrace(s);
    }
}
