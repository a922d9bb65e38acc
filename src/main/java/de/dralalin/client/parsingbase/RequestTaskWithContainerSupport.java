/*
 * Runs the shared fetch-and-parse routine on an AsyncTask background thread. The result reaches a
 * ResponseCallback through a Handler created with the task. doInBackground routes progress through
 * publishProgress so onProgressUpdate forwards it on the main thread. It passes the task itself so
 * the stream can notice cancellation. It turns I/O and runtime exceptions into error messages with
 * the container or null. Cancellation removes pending result messages and clears the handler and
 * progress callback, which is why doInBackground reads each of these fields once.
 */
package de.dralalin.client.parsingbase;

import android.os.Handler;
import android.os.Message;

import de.cyrilin.app.androidlog.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

class RequestTaskWithContainerSupport<R, C> extends RequestTask<C>
{
    final static String TAG = RequestTaskWithContainerSupport.class.getSimpleName();

    protected static final int RES_AND_MSGS = 1;
    /**
     * Not final, because it is cleared on cancellation and when background work ends.
     */
    private RequestProgress optionalProgressCallback;

    // will be deleted before execution
    private Handler replaceableHandler = null;
    private final float todo = 1f;
    final Root<R> parser;

    private final ClientConfiguration xppSupplier;

    private final Charset reqCharset;

    private final ReqExecuting.ContainerInsertFunc<R, C> conterinerInserterFunc;

    private final boolean forceFail;

    /**
     * Private copy of the request's warnings taken at construction, so later changes to the
     * request's list don't affect this run.
     */
    private final ArrayList<String> reqWarnings;

    private final C container;

    RequestTaskWithContainerSupport(ResponseCallback<C> cb, RequestProgress optionalProgressCallback, Root<R> parsingDefinition,
            ClientConfiguration xppSupplier, Charset encodingCharset, List<String> warnings, boolean forceFail, C container,
            ReqExecuting.ContainerInsertFunc<R, C> containerInsertFunc)
    {
        this.optionalProgressCallback = optionalProgressCallback;
        this.parser = parsingDefinition;
        this.xppSupplier = xppSupplier;
        this.reqCharset = encodingCharset;
        this.forceFail = forceFail;
        this.container = container;
        this.conterinerInserterFunc = containerInsertFunc;
        this.reqWarnings = warnings != null ? new ArrayList<String>(warnings)
                : null;
        // A Handler made without a Looper binds to the constructing thread's looper, so the
        // callback runs on that thread. Without a callback, the result is only returned from
        // doInBackground.
        if (cb != null)
            this.replaceableHandler = new StaticHandler<C>(cb);
    }

    /**
     * Static, so it holds only the callback and not the task.
     */
    protected static class StaticHandler<C> extends Handler
    {
        private final ResponseCallback<C> cb;

        StaticHandler(ResponseCallback<C> cb)
        {
            this.cb = cb;
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == RES_AND_MSGS)
            {
                ResultAndMessage<C> rm = (ResultAndMessage<C>) msg.obj;
                if (cb == null)
                    Log.debug(TAG, "no callback for {}", msg);
                else
                    cb.done(rm.result, rm.messages);
            }
        }
    }

    /**
     * will be removed asap - early removal of callback and progress callback on
     * cancellation
     */
    @Override
    protected void onCancelled(ResultAndMessage<C> result)
    {
        // Removing queued messages drops a result that was sent but not yet handled; the nulled
        // fields are seen by later sends and progress reports.
        if (this.replaceableHandler != null)
            this.replaceableHandler.removeCallbacksAndMessages(null);
        this.replaceableHandler = null;
        this.optionalProgressCallback = null;
    }

    /**
     * Without a container, the parsed result itself becomes the task result.
     */
    RequestTaskWithContainerSupport(ResponseCallback<C> cb, RequestProgress optionalProgressCallback, Root<R> parsingDefinition,
            ClientConfiguration xppSupplier, Charset encodingCharset, List<String> warnings, boolean forceFail)
    {
        this(cb, optionalProgressCallback, parsingDefinition, xppSupplier, encodingCharset, warnings, forceFail, null, null);
    }

    /**
     * Overridable sources for the container and inserter given to the fetch routine; both null
     * means the result is returned directly.
     */
    protected ReqExecuting.ContainerInsertFunc<R, C> conterinerInserterFunc()
    {
        return this.conterinerInserterFunc;
    }

    protected C containerOrNull()
    {
        return container;
    }

    @Override
    protected ResultAndMessage<C> doInBackground(String... resourceUris)
    {
        try
        {
            // this might still be running when all fields are nulled
            RequestProgress opt = optionalProgressCallback != null ? new RequestProgress()
            {
                @Override
                public void progress(float p)
                {
                    publishProgress(p);
                }

            } : null;
            // Passing this task as the cancellable lets the stream stop reading once cancel is
            // called.
            ResultAndMessage<C> resultAndMsg = ReqExecuting.internalResultAndMessage(resourceUris[0], opt, xppSupplier,
                    reqCharset,
                    parser, containerOrNull(), conterinerInserterFunc(), this, reqWarnings, forceFail);
            // the handler will be removed once the operation gets cancelled
            Handler h = replaceableHandler;
            if (h != null)
                h.sendMessage(Message.obtain(Message.obtain(h, RES_AND_MSGS, resultAndMsg)));
            return resultAndMsg;
        }
        catch (IOException ioe)
        {
            // I/O failures become an error message with the container or null as result, delivered
            // like a normal result.
            ResultAndMessage<C> errorResultAndMsg;
            ParsingState errorState = new ParsingState(null, xppSupplier.isVerbose(), reqWarnings);
            errorState.addMessage(ioe);
            errorResultAndMsg = new ResultAndMessage<C>(containerOrNull(), errorState.getErrors());
            Handler h = replaceableHandler;
            if (h != null)
                h.sendMessage(Message.obtain(Message.obtain(h, RES_AND_MSGS, errorResultAndMsg)));
            return errorResultAndMsg;
        }
        catch (RuntimeException e)
        {
            ResultAndMessage<C> errorResultAndMsg;
            ParsingState errorState = new ParsingState(null, xppSupplier.isVerbose(), reqWarnings);
            errorState.addMessage(e);
            errorResultAndMsg = new ResultAndMessage<C>(containerOrNull(), errorState.getErrors());
            Handler h = replaceableHandler;
            if (h != null)
                h.sendMessage(Message.obtain(Message.obtain(h, RES_AND_MSGS, errorResultAndMsg)));
            return errorResultAndMsg;
        }
        finally
        {
            // Queued progress updates are ignored after this, because onProgressUpdate checks for
            // null.
            this.optionalProgressCallback = null;
        }
    }

    @Override
    protected void onProgressUpdate(Float... progress)
    {
        RequestProgress progressCb = optionalProgressCallback;
        if (progressCb == null || progress == null || progress.length <= 0)
            return;
        Float p = progress[0];
        if (p == null) // may never happen, but lifecycle etc...
            return;
        progressCb.progress(p);
    }
}
