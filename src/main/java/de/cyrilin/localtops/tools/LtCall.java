/*
 * Builds callback chains for API calls. A caller starts from a shared root (main thread or any
 * thread), adds handler nodes with the fluent methods, and hands the last node to the API client
 * as its callback. Each node keeps a parent link. An outcome that enters a node runs that node's
 * handler and then moves on to the parent, so handlers run in the reverse order of attachment, and
 * the parentless root ends the chain. Every node runs its work through the root chosen at the
 * start, which runs it inline, posts it to the main looper or drops it. Handlers get Outcome
 * objects that can redirect the flow with failInstead or succeedInstead.
 */
package de.cyrilin.localtops.tools;

import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableMap;
import com.google.gson.GsonBuilder;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.data.LtFailureBody;
import de.cyrilin.localtops.earlydetection.LtedBase;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Single-method callback that receives the model, status, headers and exception of a call in one
 * invocation. Its static methods are the entry points for building Chainable nodes.
 */
public interface LtCall<T> {

    /**
     * Pseudo-header keys placed in the headers map. They are built from the interface's canonical
     * name so they differ from real HTTP header names. Outcome.getUrl and getHttpMethod read the
     * first two.
     */
    String CALL_URL_HEADER = LtCall.class.getCanonicalName() + ".CALL_URL_HEADER";
    String CALL_URL_METHOD = LtCall.class.getCanonicalName() + ".CALL_URL_METHOD";
    String CALL_CALLER_STACK = LtCall.class.getCanonicalName() + ".CALL_CALLER_STACK";
    /** Callback invoked with API-call outcome. */
    void onOutcome(@Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception);

    /**
     * Chains started here run every handler inline on whatever thread delivers the outcome or
     * progress event.
     */
    @Nonnull
    static <T> Chainable<T> onAnyThread() {
        return (Chainable<T>) Chainable.onAnyThread;
    }

    /**
     * The unchecked cast is harmless because root nodes never touch the model; they only end the
     * chain and pick the thread.
     */
    @Nonnull
    static <T> Chainable<T> onMainThread() {
        return (Chainable<T>) Chainable.onMainThreadRoot;
    }

    /**
     * Like every static shortcut except onAnyThread and ignore, this starts at the main-thread
     * root, so the handlers on the returned chain run on the main looper.
     */
    @Nonnull
    static <T> Chainable<T> withUploadProgress(ProgressListener onUploadProgress) {
        return LtCall.<T>onMainThread().withUploadProgress(onUploadProgress);
    }

    @Nonnull
    static <T> Chainable<T> withDownloadProgress(ProgressListener onDownloadProgress) {
        return LtCall.<T>onMainThread().withDownloadProgress(onDownloadProgress);
    }

    @Nonnull
    static <T> Chainable<T> withAllArgs(LtCall<T> callback) {
        return LtCall.<T>onMainThread().withAllArgs(callback);
    }

    @Nonnull
    static <T> Chainable<T> ifSuccessNullable(OnSuccessHandlerNullable<T> successHandler) {
        return LtCall.<T>onMainThread().ifSuccessNullable(successHandler);
    }

    @Nonnull
    static <T> Chainable<T> ifSuccess(OnSuccessHandler<T> successHandler) {
        return LtCall.<T>onMainThread().ifSuccess(successHandler);
    }
    @Nonnull
    static <T> Chainable<T> ifFailure(OnFailHandler<T> failHandler) {
        return LtCall.<T>onMainThread().ifFailure(failHandler);
    }
    @Nonnull
    static <T> Chainable<T> inAnyCaseNullable(OnAnyHandler<T> anyCaseHandler) {
        return LtCall.<T>onMainThread().inAnyCaseNullable(anyCaseHandler);
    }
    @Nonnull
    static <T> Chainable<T> inAnyCase(OnAnyHandler<T> anyCaseHandler) {
        return LtCall.<T>onMainThread().inAnyCase(anyCaseHandler);
    }
    /**
     * The transform runs first; its output then goes to the wrapped ApiCallback. The returned node
     * takes inputs of type I, while the callback sees outputs of type O.
     */
    @Nonnull
    static <I,O> Chainable<I> asConsumerOf(@Nonnull ApiCallback<O> callback, @Nonnull NonNullInputTransform<I, O> transform) {
        return withApiCallback(callback).asConsumerOf(transform);
    }
    /**
     * Returns the any-thread root. Outcomes and progress sent to it end right there, so it works
     * as a callback that does nothing.
     */
    @Nonnull
    static <T> UnifiedApiCallback<T> ignore() {
        return onAnyThread();
    }
    @Nonnull
    static <T> Chainable<T> withApiCallback(@Nullable ApiCallback<T> wrapped) {
        return LtCall.<T>onMainThread().withApiCallback(wrapped);
    }

    /**
     * Snapshot of one outcome as a handler node sees it, together with the node that made it and
     * the entry node for restarts. Handlers use it to read the result or to redirect the chain.
     */
    abstract class Outcome<T> {
        /**
         * Set by failInstead or succeedInstead. The node that made this outcome checks it after
         * the handler returns and forwards the original result only while it is still false.
         */
        protected boolean diverted = false;
        protected final Chainable<T> chainable;
        @Nullable
        final protected Chainable<?> failEntry;
        @Nonnull
        public final Map<String, List<String>> headers;
        public final int httpStatus;

        public Outcome(Chainable<T> chainable, @Nonnull Map<String, List<String>> headers, int httpStatus, @Nullable Chainable<?> failEntry) {
            this.chainable = chainable;
            this.headers = headers;
            this.httpStatus = httpStatus;
            this.failEntry = failEntry;
        }

        /**
         * Returns the first value under the URL pseudo-header, or "" when the key is missing, its
         * list is empty or the first entry is null.
         */
        @Nonnull
        public final String getUrl() {
            List<String> hdr = headers.get(CALL_URL_HEADER);
            return (hdr != null && !hdr.isEmpty() && hdr.get(0) != null) ? hdr.get(0) : "";
        }

        @Nonnull
        public final String getHttpMethod() {
            List<String> hdr = headers.get(CALL_URL_METHOD);
            return (hdr != null && !hdr.isEmpty() && hdr.get(0) != null) ? hdr.get(0) : "";
        }

        public final int getHttpStatus() {
            return httpStatus;
        }

        @Nonnull //because headers are @Nonnull
        public final Map<String, List<String>> getHeaders() {
            return headers;
        }

        /**
         * Forwards this outcome as onSuccess or onFailure to a plain ApiCallback. Every subclass
         * does nothing when the callback is null.
         */
        abstract void propagateTo(@Nullable ApiCallback<T> apiCallback);

        @SuppressWarnings("UnusedReturnValue")
        public final void failInstead(ApiException fail) {
            // When the origin is the ignore sink, this outcome is already a re-entry. Restarting
            // from the sink would drop it, so the failure continues from the node after this
            // handler instead.
            Chainable<?> fe = failEntry == Chainable.ignore() ? chainable.parent : failEntry;
            // The substitute failure carries a null model and keeps this outcome's status and
            // headers; a null fail becomes the shared marker exception. The ignore origin passed
            // here marks the restart as a re-entry for later redirects.
            fe.onOutcomeInternal(Chainable.ignore(), null, httpStatus, headers, SyntheticApiException.syntheticOr(fail));
            // The flag is set only after the redirect call returns, so it must happen before the
            // handler itself returns. A later asynchronous call would come after the node has
            // already forwarded the original outcome.
            diverted = true;
        }

        @SuppressWarnings("UnusedReturnValue")
        public final void failInstead(String reason) {
            // Same restart rule as the overload above, with the reason wrapped in a fresh
            // ApiException.
            Chainable<?> fe = failEntry == Chainable.ignore() ? chainable.parent : failEntry;
            fe.onOutcomeInternal(Chainable.ignore(), null, httpStatus, headers, new ApiException(reason));
            diverted = true;
        }

        /**
         * Unlike failInstead, the substitute success does not restart at the origin. It continues
         * from the node after this handler onward and keeps the original failEntry.
         */
        @SuppressWarnings("UnusedReturnValue")
        public final void succeedInstead(T model) {
            // The status is kept even though the exception is now null. For example, a 404 failure
            // turned into a success still reaches the next nodes with status 404, and withAllArgs
            // then builds a fresh exception for its callback.
            chainable.parent.onOutcomeInternal(failEntry, model, httpStatus, headers, null);
            diverted = true;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Produces text such as "[Failure:404 GET <url> exception:...]". Method and URL are
            // empty strings when the pseudo-headers are absent.
            sb.append("[").append(toStringHead()).append(":").append(httpStatus).append(" ").append(getHttpMethod()).append(" ").append(getUrl()).append(" ");
            toStringTail(sb);
            sb.append("]");
            return sb.toString();
        }

        protected abstract String toStringHead();

        protected abstract void toStringTail(@Nonnull StringBuilder sb);

        /**
         * Read-only view shared by outcomes that may carry a model.
         */
        public interface MaybeSucces<T> {
            T getModel();
        }

        public interface MaybeFail<T> {
            LtFailureBody getParsedResponse();

            ApiException getException();

            /**
             * Success and failure are decided only by whether an exception is present, not by the
             * status code.
             */
            default boolean isSuccessful() {
                return this.getException() == null;
            }

            default boolean isFailure() {
                return this.getException() != null;
            }
        }

        /**
         * Outcome that can be either kind, used by the any-case handlers. Model and exception may
         * each be null.
         */
        public static class Any<T> extends Outcome<T> implements MaybeSucces<T>, MaybeFail<T> {
            @Nullable
            final public ApiException exception;
            @Nullable
            public LtFailureBody parsedFailureResponse;
            @Nullable
            final public T model;

            public Any(Chainable<T> chainable, @Nullable ApiException exception, @Nullable T model, Map<String, List<String>> headers, int httpStatus, @Nullable Chainable<?> failEntry) {
                super(chainable, headers, httpStatus, failEntry);
                this.exception = exception;
                // Parsed from the exception only when one exists, so it stays null on success.
                this.parsedFailureResponse = exception == null ? null : new LtFailureBody(exception);
                this.model = model;
            }

            @Nullable
            @Override
            public ApiException getException() {
                return exception;
            }

            @Nullable
            @Override
            public LtFailureBody getParsedResponse() {
                return parsedFailureResponse;
            }

            @Nullable
            @Override
            @SuppressWarnings("RedundantSuppression")
            public T getModel() {
                return model;
            }

            @Override
            public void propagateTo(@Nullable ApiCallback<T> apiCallback) {
                if (apiCallback != null) {
                    if (exception == null) {
                        apiCallback.onSuccess(model, httpStatus, headers);
                    } else {
                        apiCallback.onFailure(exception, httpStatus, headers);
                    }
                }
            }

            @Override
            protected String toStringHead() {
                return isSuccessful() ? "Success" : "Failure";
            }

            @Override
            protected void toStringTail(@Nonnull StringBuilder sb) {
                sb.append("exception:").append(exception);
                sb.append(" model:");
                T localModel = getModel();
                if(localModel == null) sb.append("null");
                else if (localModel.getClass().getName().startsWith("de.cyrilin.localtops.client.")) new GsonBuilder().create().toJson(getModel(), sb);
                else sb.append(localModel);
            }
        }

        /**
         * Success outcome with a model that is never null. ifSuccess builds it only after it has
         * checked that the model is non-null.
         */
        public static class Success<T> extends Outcome<T> implements MaybeSucces<T> {
            @Nonnull
            final public T model;

            public Success(Chainable<T> chainable, @Nonnull T model, @Nonnull Map<String, List<String>> headers, int httpStatus, Chainable<?> failEntry) {
                super(chainable, headers, httpStatus, failEntry);
                this.model = model;
            }

            @SuppressWarnings("RedundantSuppression")
            @Nonnull
            @Override
            public T getModel() {
                return model;
            }

            @Override
            public void propagateTo(@Nullable ApiCallback<T> apiCallback) {
                if (apiCallback != null) {
                    apiCallback.onSuccess(model, httpStatus, headers);
                }
            }

            @Override
            protected void toStringTail(@Nonnull StringBuilder sb) {
                sb.append("model:");
                new GsonBuilder().create().toJson(getModel(), sb);
            }

            @Override
            protected String toStringHead() {
                return "Success";
            }
        }

        /**
         * Success outcome built by ifSuccessNullable. It allows a null model, so a body-less 2xx
         * response can reach the handler.
         */
        public static class SuccessNullable<T> extends Outcome<T> implements MaybeSucces<T> {
            @Nullable
            final public T model;

            public SuccessNullable(Chainable<T> chainable, @Nullable T model, @Nonnull Map<String, List<String>> headers, int httpStatus, Chainable<?> failEntry) {
                super(chainable, headers, httpStatus, failEntry);
                this.model = model;
            }

            @Nullable
            @Override
            public T getModel() {
                return model;
            }

            @Override
            public void propagateTo(@Nullable ApiCallback<T> apiCallback) {
                if (apiCallback != null) {
                    apiCallback.onSuccess(model, httpStatus, headers);
                }
            }

            @Override
            protected void toStringTail(@Nonnull StringBuilder sb) {
                sb.append("model:");
                new GsonBuilder().create().toJson(getModel(), sb);
            }

            @Override
            protected String toStringHead() {
                return "Success";
            }
        }

        /**
         * Failure outcome; the exception is always present and its parsed body is built eagerly in
         * the constructor.
         */
        public static class Failure<T> extends Outcome<T> implements MaybeFail<T> {
            @Nonnull
            final public ApiException exception;
            @Nonnull
            public LtFailureBody parsedFailureResponse;

            public Failure(Chainable<T> chainable, @Nonnull ApiException exception, @Nonnull Map<String, List<String>> headers, int httpStatus, Chainable<?> failEntry) {
                super(chainable, headers, httpStatus, failEntry);
                this.exception = exception;
                this.parsedFailureResponse = new LtFailureBody(exception);
            }

            @Nonnull
            @Override
            public ApiException getException() {
                return exception;
            }

            @Nonnull
            @Override
            public LtFailureBody getParsedResponse() {
                return parsedFailureResponse;
            }

            @Override
            public void propagateTo(@Nullable ApiCallback<T> apiCallback) {
                if (apiCallback != null) {
                    apiCallback.onFailure(exception, httpStatus, headers);
                }
            }

            @Override
            protected void toStringTail(@Nonnull StringBuilder sb) {
                sb.append("exception:").append(exception);
            }

            @Override
            protected String toStringHead() {
                return "Failure";
            }
        }
    }


    /**
     * One link of a callback chain. It acts both as the ApiCallback handed to the client and as
     * the LtCall receiver, and it turns every entry into onOutcomeInternal calls that walk toward
     * the root.
     */
    class Chainable<T> implements UnifiedApiCallback<T> {
        /**
         * Bound to the main looper; the main-thread root posts work through it when called from
         * another thread.
         */
        protected final static Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Sink used as the origin marker for redirected failures. It drops outcomes, progress and
         * even scheduled runnables, so anything sent here ends at once.
         */
        private static final Chainable<Object> ignore = new Chainable<>(null) {
            @Override
            protected void defaultToMainThread(Runnable c) {/*dropping stuff*/}

            @Override
            public void onOutcomeInternal(Chainable<?> origin, @Nullable Object model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                /*dropping stuff*/
            }

            @Override
            public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*dropping stuff*/
            }

            @Override
            public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*dropping stuff*/
            }

            @Override
            protected Appendable describe (Appendable sb, boolean formattingAllowed) throws IOException {
                return sb.append(siteFromStacktraceIfDebug()).append(".ignore()");
            }

            @Override
            protected String siteFromStacktraceIfDebug() {
                return "[nothing to run on any thread]";
            }
        };

        /**
         * Any-thread root: runs scheduled work on the calling thread and ends the chain for
         * outcomes and progress.
         */
        private static final Chainable<Object> onAnyThread = new Chainable<>(null) {
            @Override
            protected void defaultToMainThread(Runnable c) {
                c.run();
            }

            @Override
            public void onOutcomeInternal(Chainable<?> origin, @Nullable Object model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                /*end of chain*/
            }

            @Override
            public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*end of chain*/
            }

            @Override
            public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*end of chain*/
            }

            @Override
            protected Appendable describe (Appendable sb, boolean formattingAllowed) throws IOException {
                return sb.append(siteFromStacktraceIfDebug());
            }

            @Override
            protected String siteFromStacktraceIfDebug() {
                return "[on any thread]";
            }
        };
        /**
         * Main-thread root, shared by all chains begun through the static shortcuts.
         */
        private static final Chainable<Object> onMainThreadRoot = new Chainable<>(null) {
            @Override
            protected void defaultToMainThread(Runnable c) {
                // Runs inline when already on the main looper's thread. Otherwise it posts, so
                // only the first node off the main thread posts and the nodes after it run inline
                // within that post.
                if (Thread.currentThread() == handler.getLooper().getThread()) c.run();
                else handler.post(c);
            }

            @Override
            public void onOutcomeInternal(Chainable<?> origin, @Nullable Object model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                /*end of chain*/
            }

            @Override
            public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*end of chain*/
            }

            @Override
            public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                /*end of chain*/
            }

            @Override
            protected Appendable describe (Appendable sb, boolean formattingAllowed) throws IOException {
                return sb.append(siteFromStacktraceIfDebug());
            }

            @Override
            protected String siteFromStacktraceIfDebug() {
                return "[on main]";
            }
        };

        /**
         * Next node toward the root; null only for the roots and for nodes made by asConsumerOf.
         */
        private final Chainable<T> parent;
        /**
         * Cached root, inherited from the parent so that every node of a chain uses the thread
         * policy of the root it started from.
         */
        private final Chainable<T> root;

        protected Chainable(Chainable<T> parent) {
            this.parent = parent;
            // A parentless node is its own root, so it must override defaultToMainThread or
            // rootForDefaultOntoMainThread. Otherwise defaultToMainThread would call itself
            // without end.
            this.root = parent == null ? this : parent.rootForDefaultOntoMainThread();
        }

        @Override
        public final void onOutcome(@Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
            // A result counts as success only when the status is 2xx and no exception is given;
            // for example, status 404 with a null exception becomes the shared marker. The node
            // receiving the call becomes the origin for later restarts.
            onOutcomeInternal(this, model, httpStatus, headers, SyntheticApiException.syntheticUnless(httpStatus >= 200 && httpStatus < 300 && exception == null, exception));
        }

        /**
         * Base behaviour just forwards to the parent. Handler nodes override it and call super
         * after their handler to keep the chain moving.
         */
        void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
            parent.onOutcomeInternal(origin, model, httpStatus, headers, exception);
        }

        @Override
        public final void onSuccess(T model, int httpStatus, Map<String, List<String>> headers) {
            // A success call with a non-2xx status, say 500, still enters the chain as a failure
            // carrying the marker exception; 200 or 204 enter with none.
            ApiException exception = SyntheticApiException.syntheticUnless(httpStatus >= 200 && httpStatus < 300, null);
            // Null headers are replaced by an empty immutable map, so the nodes after this one can
            // rely on a non-null map.
            onOutcomeInternal(this, model, httpStatus, headers==null?ImmutableMap.of():headers, exception);
        }

        @Override
        public final void onFailure(ApiException e, int httpStatus, Map<String, List<String>> headers) {
            // A null exception from the client is replaced by the marker, so the nodes after this
            // one always see this entry as a failure.
            ApiException exception = SyntheticApiException.syntheticOr(e);
            onOutcomeInternal(this, null, httpStatus, headers==null?ImmutableMap.of():headers, exception);
        }

        @Override
        public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
            parent.onUploadProgress(bytesDone, totalBytes, isDone);
        }

        @Override
        public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
            parent.onDownloadProgress(bytesDone, totalBytes, isDone);
        }

        /**
         * Subclasses override this to make a parentless node borrow another chain's root, as
         * asConsumerOf does.
         */
        protected Chainable<T> rootForDefaultOntoMainThread() {
            return root;
        }
        /**
         * All nodes schedule through their root; only the root nodes replace this with a real
         * thread policy.
         */
        protected void defaultToMainThread(Runnable r) {
            rootForDefaultOntoMainThread().defaultToMainThread(r);
        }


        public Chainable<T> withDownloadProgress(ProgressListener onDownloadProgress) {
            // A null listener adds no node, and the same holds for every builder below.
            if (onDownloadProgress == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    // The listener runs first and the event then goes on to the parent, all inside
                    // one scheduled runnable.
                    defaultToMainThread(() -> {
                        onDownloadProgress.update(bytesDone, totalBytes, isDone);
                        super.onDownloadProgress(bytesDone, totalBytes, isDone);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("withDownloadProgress", onDownloadProgress);
                }
            };
        }

        public Chainable<T> withUploadProgress(ProgressListener onUploadProgress) {
            if (onUploadProgress == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    defaultToMainThread(() -> {
                        onUploadProgress.update(bytesDone, totalBytes, isDone);
                        super.onUploadProgress(bytesDone, totalBytes, isDone);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("withUploadProgress", onUploadProgress);
                }
            };
        }

        public Chainable<T> withAllArgs(@Nullable LtCall<T> callback) {
            if (callback == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        callback.onOutcome(
                                model,
                                httpStatus,
                                headers,
                                (httpStatus >= 200 && httpStatus < 300) || exception != null ? exception : new ApiException(httpStatus, "http!=200 without exception", headers, null)
                        );
                        // Forwarding happens inside the runnable, after the callback, so the nodes
                        // after this one run later than this callback even when the work was
                        // posted.
                        super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("withAllArgs", callback);
                }
            };
        }

        public Chainable<T> withApiCallback(@Nullable ApiCallback<T> wrapped) {
            if (wrapped == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        // Chooses between onFailure and onSuccess only by whether an exception is
                        // present; the status is passed along unchanged.
                        if (exception != null)
                            wrapped.onFailure(exception, httpStatus, headers);
                        else
                            wrapped.onSuccess(model, httpStatus, headers);
                        super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                    });
                }

                @Override
                public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    defaultToMainThread(() -> {
                        wrapped.onUploadProgress(bytesDone, totalBytes, isDone);
                        super.onUploadProgress(bytesDone, totalBytes, isDone);
                    });
                }

                @Override
                public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    defaultToMainThread(() -> {
                        wrapped.onDownloadProgress(bytesDone, totalBytes, isDone);
                        super.onDownloadProgress(bytesDone, totalBytes, isDone);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("withApiCallback", wrapped);
                }
            };
        }

        /**
         * Runs the handler only for outcomes carrying an exception; successes pass straight
         * through to the parent.
         */
        public Chainable<T> ifFailure(@Nullable OnFailHandler<T> failHandler) {
            if (failHandler == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        if (exception != null) {
                            // The origin goes in as failEntry, so a failInstead from this handler
                            // restarts the whole chain from its entry node.
                            Outcome.Failure<T> outcome = new Outcome.Failure<>(this, exception, headers, httpStatus, origin);
                            failHandler.ifFailed(outcome);
                            // When the handler redirected, the original failure stops here and
                            // only the redirected flow goes on.
                            if (!outcome.diverted)
                                super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                        } else {
                            super.onOutcomeInternal(origin, model, httpStatus, headers, null);
                        }
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("ifFailure", failHandler);
                }
            };
        }

        /**
         * Runs the handler for every outcome without an exception, even when the model is null.
         */
        public Chainable<T> ifSuccessNullable(@Nullable OnSuccessHandlerNullable<T> successHandler) {
            if (successHandler == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        if (exception == null) {
                            Outcome.SuccessNullable<T> outcome = new Outcome.SuccessNullable<>(this, model, headers, httpStatus, origin);
                            successHandler.ifSuccessful(outcome);
                            if (!outcome.diverted) super.onOutcomeInternal(origin, model, httpStatus, headers, null);
                        } else {
                            super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                        }
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("ifSuccessNullable", successHandler);
                }
            };
        }

        /**
         * Runs the handler once for the first outcome of either kind, null model included, and
         * after that only forwards.
         */
        public Chainable<T> inAnyCaseNullable(@Nullable OnAnyHandler<T> anyCaseHandler) {
            if (anyCaseHandler == null) return this;
            return new Chainable<>(this) {
                // Stays set for the life of the node, so the handler runs at most once per node.
                // This also covers the re-entries caused by redirects further along the chain.
                private boolean alreadyCalled = false;

                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        if (alreadyCalled) {
                            super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                            return;
                        }
                        Outcome.Any<T> outcome = new Outcome.Any<>(this, exception, model, headers, httpStatus, origin);
                        // The flag is set before the handler runs. A failInstead made inside the
                        // handler therefore re-enters this node with the flag already set, and
                        // the substituted failure only moves on to the parent.
                        alreadyCalled = true;
                        anyCaseHandler.inAnyCase(outcome);
                        if (!outcome.diverted) super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("inAnyCaseNullable", anyCaseHandler);
                }
            };
        }
        /**
         * Runs the handler only for successes with a non-null model. A success without a model is
         * turned into a failure and started again from the origin.
         */
        public Chainable<T> ifSuccess(@Nullable OnSuccessHandler<T> successHandler) {
            if (successHandler == null) return this;
            return new Chainable<>(this) {
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    // This check runs on the delivering thread before any scheduling, so the
                    // failure restart itself is posted through the root.
                    if (model == null && exception == null) {
                        SyntheticApiException nullModelException = new SyntheticApiException("null model in null checked call");
                        defaultToMainThread(() -> {
                            // The restart begins at the origin with the ignore marker, so the
                            // nodes this outcome has already passed see it again, this time as a
                            // failure.
                            origin.onOutcomeInternal(Chainable.ignore(), null, httpStatus, headers, nullModelException);
                        });
                        return;
                    }
                    defaultToMainThread(() -> {
                        // Both conditions are checked again because the code before this only
                        // rules out a null model together with a null exception.
                        if (model != null && exception == null) {
                            Outcome.Success<T> outcome = new Outcome.Success<>(this, model, headers, httpStatus, origin);
                            successHandler.ifSuccessful(outcome);
                            if (!outcome.diverted) super.onOutcomeInternal(origin, model, httpStatus, headers, null);
                        } else {
                            super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                        }
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("ifSuccess", successHandler);
                }
            };
        }

        /**
         * Combines the null-model rule of ifSuccess with the run-once rule of inAnyCaseNullable.
         * The null check comes first, so a success without a model restarts as a failure before
         * the handler runs.
         */
        public Chainable<T> inAnyCase(@Nullable OnAnyHandler<T> anyCaseHandler) {
            if (anyCaseHandler == null) return this;
            return new Chainable<>(this) {
                boolean alreadyCalled = false;
                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable T model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    // A null model with no exception is not passed to the handler; the restarted
                    // failure later reaches this node and triggers the handler, unless it has
                    // already run.
                    if (model == null && exception == null) {
                        SyntheticApiException nullModelException = new SyntheticApiException("null model in null checked call");
                        defaultToMainThread(() -> {
                            origin.onOutcomeInternal(Chainable.ignore(), null, httpStatus, headers, nullModelException);
                        });
                        return;
                    }

                    defaultToMainThread(() -> {
                        if (alreadyCalled) {
                            super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                            return;
                        }
                        Outcome.Any<T> outcome = new Outcome.Any<>(this, exception, model, headers, httpStatus, origin);
                        alreadyCalled = true;
                        anyCaseHandler.inAnyCase(outcome);
                        if (!outcome.diverted) super.onOutcomeInternal(origin, model, httpStatus, headers, exception);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("inAnyCase", anyCaseHandler);
                }
            };
        }

        /**
         * Makes a parentless adapter node that takes models of type S, turns them into T and hands
         * them to this chain. Thread policy comes from this chain's root.
         */
        public <S> Chainable<S> asConsumerOf(@Nonnull NonNullInputTransform<S, T> transform) {
            Chainable<T> receiver = this;
            // With a null parent, describe on the adapter stops at ".asConsumerOf(...)" and does
            // not include the receiving chain.
            return new Chainable<>(null) {

                @Override
                public void onUploadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    receiver.onUploadProgress(bytesDone, totalBytes, isDone);
                }

                @Override
                protected Chainable<S> rootForDefaultOntoMainThread() {
                    return (Chainable<S>) receiver.rootForDefaultOntoMainThread();
                }

                @Override
                public void onDownloadProgress(long bytesDone, long totalBytes, boolean isDone) {
                    receiver.onDownloadProgress(bytesDone, totalBytes, isDone);
                }

                @Override
                public void onOutcomeInternal(Chainable<?> origin, @Nullable S model, int httpStatus, @Nonnull Map<String, List<String>> headers, @Nullable ApiException exception) {
                    defaultToMainThread(() -> {
                        ApiException failure = exception;
                        T inputToReceiver = null;
                        // A null model without an exception becomes a failure, and an existing
                        // exception is kept as is. A transform that returns null also turns into a
                        // failure, and the receiver then gets a null model.
                        if (model == null) {
                            if (failure == null) failure = new ApiException("null model as transformation input");
                        } else {
                            inputToReceiver = transform.apply(model);
                            if (inputToReceiver == null) failure = new ApiException("transformation of nonnull input yields null");
                        }
                        /* -- when an exception arises, then the input model information is gone (maybe save?) */
                        receiver.onOutcomeInternal(origin, inputToReceiver, httpStatus, headers, failure);
                    });
                }

                @Override
                protected void whoAmI(Receiver receiver) {
                    receiver.describe("asConsumerOf", transform);
                }
            };
        }


        /**
         * Unchecked cast of the shared sink; it never reads the model, so any type argument works.
         */
        @Nonnull
        @SuppressWarnings("unchecked")
        private static <T> Chainable<T> ignore() {
            return (Chainable<T>) Chainable.ignore;
        }

        /**
         * Single-line description of the chain from root to this node. IOException cannot really
         * occur with a StringBuilder, so it is swallowed.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            try {
                describe(sb, false);
            } catch (IOException ignore) {}
            return sb.toString();
        }

        /**
         * Filled in as a side effect of the where initializer, and only while debug logging is on;
         * it stays null otherwise.
         */
        @Nullable
        private RuntimeException callsiteIfDebugging;
        /**
         * Adds the captured call-site stack trace after "from:" when one was recorded at
         * construction.
         */
        public String toStringMultiline() {
            if (callsiteIfDebugging == null) {
                StringBuilder sb = new StringBuilder();
                try {
                    describe(sb, true);
                } catch (IOException ignore) {}
                return sb.toString();
            }
            StringWriter sw = new StringWriter();
            try {
                describe(sw, true);
            } catch (IOException ignore) {}
            sw.append("\nfrom: ");
            callsiteIfDebugging.printStackTrace(new PrintWriter(sw));
            return sw.toString();
        }

        /**
         * Runs during construction, so the call site is captured once per node:
         * "(SomeFile.java:42)" in debug mode and "" otherwise. Root overrides return fixed labels.
         */
        private final String where = siteFromStacktraceIfDebug();

        /**
         * Walks up to the root first, so the text reads from the root to this node, with each node
         * adding ".name(param)". Example: "[on main].ifSuccess(...)".
         */
        protected Appendable describe(Appendable sb, boolean formattingAllowed) throws IOException {
            if (parent != null) parent.describe(sb, formattingAllowed);
            whoAmI((name, param) -> {
                try {
                    if (formattingAllowed) sb.append("\n   ");
                    sb.append(".").append(name).append("(");
                    // Without a call site, the parameter's toString is used; with one, the
                    // handler's simple class name is followed by the location, since lambda
                    // toString output is hard to read.
                    if (where.isEmpty())
                        sb.append(param == null ? null : param.toString());
                    else {
                        if(param == null)
                            sb.append("null");
                        else {
                            sb.append(param.getClass().getSimpleName());
                            sb.append(where);
                        }
                    }
                    sb.append(")");
                } catch (IOException ignore) {}
            });
            return sb;
        }

        /**
         * Handler nodes override this to report their builder name and handler; the base adds
         * nothing.
         */
        protected void whoAmI(Receiver receiver) {}

        /**
         * Callback through which a node reports its builder name and parameter to describe.
         */
        protected interface Receiver {
            void describe(String name, Object param);
        }

        /**
         * Captures the current stack and returns the first frame from a different source file than
         * the top frame, which is the code that built the node.
         */
        protected String siteFromStacktraceIfDebug() {
            // Skips the stack capture entirely unless the logging threshold allows debug output.
            if(LtedBase.getLoggingThreshold() > Log.DEBUG) return "";
            callsiteIfDebugging = new RuntimeException();
            StackTraceElement[] trace = callsiteIfDebugging.getStackTrace();
            if(trace.length < 2) return "";
            // The top frame is this method, so its file name is the one to skip; without a file
            // name there is nothing to compare against, and "" is returned.
            String name = trace[0].getFileName();
            if(name == null || name.trim().isEmpty()) return "";
            // Frames from this same file, such as builder methods and field initializers, are
            // passed over until user code appears.
            for(int i=1; i<trace.length; i++) {
                StackTraceElement entry = trace[i];
                String fn = entry.getFileName();
                if (fn != null && !name.equals(fn))
                    return "("+fn+":"+entry.getLineNumber()+")";
            }
            return "";
        }
    }

    /**
     * Transform used by asConsumerOf; a null result counts as a failure there.
     */
    interface NonNullInputTransform<I, O> {
        @Nullable
        O apply(@Nonnull I input);
    }

    /** Functional interface for specifying custom handlers for api-calls */
    interface OnSuccessHandlerNullable<T> {
        /** called if function was successful */
        void ifSuccessful(@Nonnull Outcome.SuccessNullable<T> data);
    }

    /** Functional interface for specifying custom handlers for api-calls */
    interface OnSuccessHandler<T> {
        /** called if function was successful */
        void ifSuccessful(@Nonnull Outcome.Success<T> data);
    }

    /** Functional interface for specifying custom handlers for api-calls */
    interface OnFailHandler<T> {
        /** called if function returned a failure HTTP-status */
        void ifFailed(@Nonnull Outcome.Failure<T> error);
    }

    /** Functional interface for specifying custom handlers for api-calls */
    interface OnAnyHandler<T> {
        /** called with the outcome of the call, whether successful or failed */
        void inAnyCase(@Nonnull Outcome.Any<T> outcome);
    }


    /**
     * Joins the client callback and the single-method receiver, so one object can serve as either.
     */
    interface UnifiedApiCallback<T> extends ApiCallback<T>, LtCall<T> {}

    /**
     * Receives progress for upload or download; the root chains and any wrapped ApiCallback get
     * the same values.
     */
    interface ProgressListener {
        void update (long bytesDone, long totalBytes, boolean isDownloadComplete);
    }

    /**
     * Marker failure used where a failure has to be signalled but no exception was given.
     */
    class SyntheticApiException extends ApiException {
        /**
         * One shared instance with an empty stack trace, so making a failure from a status code
         * costs no stack capture.
         */
        public static final ApiException instance = new SyntheticApiException("synthetic failure marker") {
            private final StackTraceElement[] empty = new StackTraceElement[0];

            @Override
            public synchronized StackTraceElement[] getStackTrace() {
                return empty;
            }
        };

        @Nonnull
        public static ApiException syntheticOr(@Nullable ApiException e) {
            return e != null ? e : SyntheticApiException.instance;
        }

        @Nullable
        public static ApiException syntheticUnless(boolean condition, @Nullable ApiException e) {
            if (condition) return e;
            return e != null ? e : SyntheticApiException.instance;
        }

        private SyntheticApiException(String msg) {
            super(msg);
        }
    }
}
