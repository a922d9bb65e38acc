/*
 * Runs a request whose parsed root object is itself the response value, with no container to fill.
 * The synchronous path calls the shared fetch-and-parse routine on the calling thread. The
 * asynchronous path gives the same inputs to a task that runs the routine in the background and
 * reports through the callback.
 */
package de.dralalin.client.parsingbase;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;

public abstract class ReqBuildingNewResponse<R, Q extends ReqBuildingNewResponse<R, Q>> extends ReqBuildingBase<R, R, Q>
{
    final Root<R> parser;

    protected ReqBuildingNewResponse(Charset reqCharset, Root<R> parser, String urlPath, ReqExecuting context)
    {
        super(reqCharset, urlPath, context);
        this.parser = parser;
    }

    @Override
    public RequestTask.ResultAndMessage<R> executeSync() throws IOException
    {
        return ReqExecuting.internalResultAndMessage(asUrl(), null, client, reqCharset, parser, null, null, null, reqWarnings, forceFail);
    }

    @Override
    public RequestTask<R> executeAsync(ResponseCallback<R> cb, RequestProgress optionalProgressCallback)
    {
        // No container or inserter is given, so the task returns the newly parsed root object as
        // it is.
        RequestTaskWithContainerSupport<R, R> task = new RequestTaskWithContainerSupport<R, R>(cb, optionalProgressCallback, parser, client, reqCharset, reqWarnings, forceFail);
        String url = asUrl();
        Executor exec = getExecutor();
        if (exec == null)
            task.execute(new String[]
            { url });
        else
            task.executeOnExecutor(exec, new String[]
            { url });
        return task;
    }

}
