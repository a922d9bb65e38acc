package de.dralalin.client.parsingbase;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;

/**
 * A ReqBuilding that parses the response into a given container instance. The parsed data is inserted into the container
 * by the function returned from {@link #containerInserterFunc()}.
 *
 * @param <R> the type of the response from the server, to be parsed from the network response.
 * @param <C> container type receiving the parsed data.
 *
 * @param <Q> the concrete builder type for return types.
 */
public abstract class ReqBuildingContainerResponse<R, C, Q extends ReqBuildingContainerResponse<R, C, Q>>
        extends ReqBuildingBase<R, C, Q> {
    /**
     * Parser shared by the sync and async paths; it produces one R, which the inserter function
     * then places into the container.
     */
    final Root<R> parser;
    private final C container;

    protected ReqBuildingContainerResponse(Charset reqCharset, Root<R> parser, String reqPathUrl, ReqExecuting client, C container) {
        super(reqCharset, reqPathUrl, client);
        this.parser = parser;
        this.container = container;
    }

    @Override
    public RequestTask.ResultAndMessage<C> executeSync() throws IOException {
        // The parse result goes into the container passed to the constructor, so repeated calls
        // write into the same instance.
        return ReqExecuting.internalResultAndMessage(asUrl(client), null, client, reqCharset, parser, container, containerInserterFunc(), null, reqWarnings, forceFail);
    }

    @Override
    public RequestTask<C> executeAsync(final ResponseCallback<C> cb, RequestProgress progressCb) {
        // The task gets the same parser, container and inserter as executeSync, so both paths fill
        // the container the same way.
        final RequestTask<C> task = new RequestTaskWithContainerSupport<>(cb, progressCb, parser, client, reqCharset, reqWarnings, forceFail, container, containerInserterFunc());

        final String url = asUrl(client);
        final Executor exe = getExecutor();
        // Without an executor the task runs through its default execute path.
        if (exe == null) {
            task.execute(url);
        } else {
            task.executeOnExecutor(exe, url);
        }
        return task;
    }

    /**
     * Called on every execute; DetailsRequest returns one shared static instance, so
     * implementations should not keep per-request state.
     */
    protected abstract ReqExecuting.ContainerInsertFunc<R, C> containerInserterFunc();
}
