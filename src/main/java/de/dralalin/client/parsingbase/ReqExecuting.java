/*
 * Fetches a URL over HTTP and parses the XML response with a root parsing definition, returning
 * the result together with the collected status messages. The synchronous and task-based request
 * paths both call the static fetch-and-parse routine. It opens the connection, optionally wraps
 * the stream to report progress and notice task cancellation, chooses the response charset, and
 * parses. It then either inserts the result into a caller-supplied container or returns it
 * directly. The finally block closes the stream and the connection, including when parser setup
 * fails.
 */
package de.dralalin.client.parsingbase;

import android.os.AsyncTask;

import com.google.common.base.Strings;

import de.cyrilin.app.androidlog.Log;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * this context contains all the beyond-the-query-itself info the request
 * needs: it is able to build and execute requests and provides functionality to
 * abort.
 * 
 * Have a look at the different
 * {@link ReqBuildingBase#executeSync()} or {@link ReqBuildingBase#executeAsync(ResponseCallback, RequestProgress)}
 * methods
 */
public abstract class ReqExecuting implements ClientConfiguration
{
    private static final String TAG = ReqExecuting.class.getSimpleName();

    protected void addWarning(ReqBuildingBase<?, ?, ?> req, String warning)
    {
        req.addWarning(warning);
    }

    protected void forceFail(ReqBuildingBase<?, ?, ?> req, String message)
    {
        req.forceFail(message);
    }

    /**
     * Connection and read failures propagate as IOException. Parser setup errors and cancellation
     * are reported as messages in the returned value instead. The container and inserter must be
     * given together or both left null.
     */
    static <R, C> RequestTask.ResultAndMessage<C> internalResultAndMessage(String resourceUrl, RequestProgress optionalProgressCallback, ClientConfiguration configuration,
            Charset encodingCharset, Root<R> parsingDefinition, C container, ContainerInsertFunc<R, C> containerInsertFunc,
            AsyncTask<?, ?, ?> optionalCancellable, List<String> optionalWarnings, boolean forceFail) throws IOException
    {
        // A forced failure never opens a connection. Progress jumps to 1, and the container,
        // possibly null, is returned with the errors of a parser-less state built from the
        // warnings.
        if (forceFail)
        {
            if (optionalProgressCallback != null)
                optionalProgressCallback.progress(1f);
            ParsingState state = new ParsingState(null, configuration.isVerbose(), optionalWarnings);
            return new RequestTask.ResultAndMessage<C>(container, state.getErrors());
        }
        Log.info(TAG, "requesting data from {}", resourceUrl);
        HttpURLConnection conn = null;
        InputStream in = null;
        try
        {
            conn = (HttpURLConnection) new URL(resourceUrl).openConnection();
            if (!Strings.isNullOrEmpty(configuration.getUserAgent()))
                conn.setRequestProperty("User-Agent", configuration.getUserAgent());
            // The requested charset is only advertised here; the charset used for decoding is
            // chosen below from the response header.
            conn.setRequestProperty("Accept-Charset", encodingCharset.name());
            conn.connect();
            if (optionalProgressCallback != null)
                optionalProgressCallback.progress(0.050000012f);
            in = new BufferedInputStream(conn.getInputStream());
            // The wrapper is needed only when someone can observe progress or cancel; it spreads
            // the remaining 0.9 of progress over the bytes read.
            if (optionalProgressCallback != null || optionalCancellable != null)
            {
                if (optionalProgressCallback != null)
                    optionalProgressCallback.progress(0.100000024f);
                in = new CancellableProgressObservableInputStream(in, .9f, optionalProgressCallback, optionalCancellable, conn);
            }
            XmlPullParser xpp = configuration.createXmlPullParser();
            // well use the charset of the response, if there
            // was none, we set the requested one (?) as default
            String defaultContentEnc = extractEncodingStringFromCharset(conn.getContentType());
            String xpe = defaultContentEnc;
            if (xpe == null)
                xpe = encodingCharset.name();
            try
            {
                xpp.setInput(in, xpe);
            }
            catch (XmlPullParserException xppe)
            {
                ParsingState errorState = new ParsingState(null, configuration.isVerbose(), optionalWarnings);
                // A charset the parser rejects ends the request with an error message and the
                // untouched container, not an exception.
                errorState.addMessage("failed using '" + xpe, xppe);
                return new RequestTask.ResultAndMessage<C>(container, errorState.getErrors());
            }
            ParsingState allGood = new ParsingState(xpp, configuration.isVerbose(), optionalWarnings);
            // Root ignores any container argument, so null is passed and a new root object is
            // always created.
            R result = parsingDefinition.parseWithContainerOrNew(null, allGood);
            C filledContainer = container;
            if (container != null || containerInsertFunc != null)
            {
                if (container == null || containerInsertFunc == null)
                    throw new IllegalArgumentException("container wrapping needs both the container and the inserter function");
                containerInsertFunc.apply(result, container);
                filledContainer = container;
            }
            else
                // no insertfunc, no filledcontainer...
                filledContainer = (C) result;
            // A cancelled read ends the stream early, so whatever was parsed is returned along
            // with a cancellation message.
            if (optionalCancellable != null && optionalCancellable.isCancelled())
                allGood.addMessage("http request cancelled");
            return new RequestTask.ResultAndMessage<C>(filledContainer, allGood.getErrors());
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException ioe)
                {
                    // nothing you can do
                }
            }
            if (conn != null)
                conn.disconnect();
        }
    }

    /**
     * Matches a Content-Type value case-insensitively and captures the charset parameter, e.g.
     * "text/xml; charset=UTF-8" yields "UTF-8"; quotes around the value stay in the capture.
     */
    final static Pattern encodingMatcher = Pattern.compile("(?:.*;)? *charset *= *([^ ;]+) *(?:;.*)?", Pattern.CASE_INSENSITIVE);

    
    public static interface ContainerInsertFunc<R, C> {

        void apply(R r, C c);
        
    }
    
    /**
     * Returns null for a null header or one without a charset parameter, and the caller then falls
     * back to the requested charset.
     */
    static String extractEncodingStringFromCharset(String charset)
    {
        if (charset == null)
            return null;
        Matcher m = encodingMatcher.matcher(charset);
        if (m.matches())
            return m.group(1);
        return null;
    }



    /**
     * maps the amount of read data to a progress value: starts at 1 - todo
     * when nothing was read and approaches 1 as the logarithm of the read
     * amount rises; the remaining part never exceeds the todo-value
     */
    static float linearAscendingToPercentage(float todo, long input, long max)
    {
        if (input == 0L)
            return 1f - todo;
        float progress = todo / ((float) Math.log10((float) input * max) / 2.1f + 0.0001f);
        return 1f - Math.min(todo, progress);
    }

    /**
     * Wraps the input stream to report progress every 100 bytes read. Once the owning task is
     * cancelled, the next read disconnects and reports end of input.
     */
    private static class CancellableProgressObservableInputStream extends FilterInputStream
    {
        long count;
        /**
         * Holds the bytes read since the last report, which is reduced modulo the interval after
         * each report, while count holds the running total used by the formula.
         */
        long diff;
        long progressByteInteval;
        private final HttpURLConnection conn;
        private final AsyncTask<?, ?, ?> optionalCancellable;
        private final RequestProgress optionalProgressCallback;
        private final float initTodo;

        public CancellableProgressObservableInputStream(InputStream in, float todo, RequestProgress optionalProgressCallback,
                AsyncTask<?, ?, ?> optionalCancellable, HttpURLConnection conn)
        {
            super(in);
            this.initTodo = todo;
            this.optionalProgressCallback = optionalProgressCallback;
            this.optionalCancellable = optionalCancellable;
            this.conn = conn;
            this.count = 0L;
            this.diff = 0L;
            this.progressByteInteval = 100L;
        }

        void updateProgress(int c)
        {
            count += c;
            diff += c;
            if (diff >= progressByteInteval)
            {
                // A 250-byte read with diff at 0 gives diff 250, one report, then diff 50; several
                // intervals within one read still produce only one report.
                diff = diff % progressByteInteval;
                float progress = linearAscendingToPercentage(initTodo, count, progressByteInteval);
                optionalProgressCallback.progress(progress);
            }
        }

        @Override
        public int read() throws IOException
        {
            // Disconnecting before the read stops the transfer, and returning -1 makes the parser
            // see end of input.
            if (optionalCancellable != null && optionalCancellable.isCancelled())
            {
                conn.disconnect();
                return -1;
            }
            if (optionalProgressCallback != null)
                updateProgress(1);
            return super.read();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException
        {
            if (optionalCancellable != null && optionalCancellable.isCancelled())
            {
                conn.disconnect();
                return -1;
            }
            int read = super.read(buffer, offset, length);
            if (optionalProgressCallback != null)
                updateProgress(read);
            return read;
        }

    }

}
