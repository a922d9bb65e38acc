/*
 * Holds back asynchronous API calls until an access token is reported, then releases or fails them
 * together. Each deferred call is stored with its own deadline in a static list shared by every
 * instance. notifyTokenAvailable drains that list once and sets it to null, after which
 * executeAsync goes straight to the superclass. A Handler-posted check fails calls whose deadline
 * passes first. Parse failures are rethrown as ApiException with the URL and body, and requests
 * can carry a caller-stack header.
 */
package de.cyrilin.localtops.tools;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.ApiResponse;
import de.cyrilin.localtops.client.Pair;
import de.cyrilin.localtops.client.ProgressRequestBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeferredUntilTokenApi extends FreeformParameterApiClient {

  /**
   * Holds one held-back call with its deadline; timedout is set once its failure callback has
   * fired, so the entry can be dropped from the list.
   */
  private class OnTokenAvailable<T> {
    boolean timedout = false;
    private final Call call;
    private final Type returnType;
    private final ApiCallback<T> callback;
    private final long millisTimeout;
    final long until;

    public OnTokenAvailable(Call call, Type returnType, ApiCallback<T> callback, long millisTimeout) {
      this.call = call;
      this.returnType = returnType;
      this.callback = callback;
      this.millisTimeout = millisTimeout;
      // The deadline is absolute wall-clock time: a 5000 ms timeout added at t=1000 expires after
      // t=6000.
      until = System.currentTimeMillis() + millisTimeout;
    }

    void onTokenResult(@Nullable ApiException e) {
      if (e == null) {
        DeferredUntilTokenApi.super.executeAsync(call, returnType, callback);
      } else {
        callback.onFailure(e, 0, ImmutableMap.of());
      }
    }

    boolean checkTimeout(long now) {
      if (now > until) {
        // Fails only when now is strictly past until; with a 5000 ms timeout checked 20 ms late,
        // the message reads "timed out after 5000 + 20 millis", with status 0 and no headers.
        callback.onFailure(new ApiException("timed out after " + millisTimeout + " + " + (now - until) + " millis"), 0, ImmutableMap.of());
        timedout = true;
      }
      return timedout;
    }
  }

  /**
   * Because the field is static, deferral is decided per process rather than per client; null
   * means nothing is held back any longer.
   */
  static private List<OnTokenAvailable<?>> deferredAsyncs = new ArrayList<>();
  static private final Object syncLock = new Object();

  private final Handler handler;
  private boolean addStacktraceHeader;

  public DeferredUntilTokenApi(Handler handler, boolean addStacktraceHeader) {
    this.handler = handler;
    this.addStacktraceHeader = addStacktraceHeader;
  }

  final ThreadLocal<Boolean> immediate = new ThreadLocal<Boolean>() {
    @Override protected Boolean initialValue() {
      return Boolean.FALSE;
    }
  };

  /**
   * deactivates the deferred mechanism inside the given runnable
   */
  public void immediately(Runnable r) {
    // The flag is thread-local, so only calls that r makes on this thread skip deferral; remove()
    // restores the FALSE initial value.
    immediate.set(Boolean.TRUE);
    r.run();
    immediate.remove();
  }

  void notifyTokenAvailable(@Nullable ApiException e) {
    synchronized (syncLock) {
      List<OnTokenAvailable<?>> pending = deferredAsyncs;
      if (pending != null) {
        // Setting the list to null inside the lock before running the callbacks means a second
        // notify finds nothing to do and new calls run at once; the callbacks themselves run while
        // syncLock is held.
        deferredAsyncs = null;
        for (OnTokenAvailable<?> d : pending) {
          d.onTokenResult(e);
        }
      }
    }
  }

  @Override
  public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
    return super.execute(call, returnType);
  }

  @Override
  public <T> void executeAsync(Call call, Type returnType, ApiCallback<T> callback) {
    // The unlocked null check is only a fast path; it is repeated inside the lock because
    // notifyTokenAvailable may null the list between the two reads.
    if (deferredAsyncs == null) {
      super.executeAsync(call, returnType, callback);
    } else {
      if (Boolean.TRUE == immediate.get()) {
        super.executeAsync(call, returnType, callback);
      } else {
        synchronized (syncLock) {
          if (deferredAsyncs == null) {
            super.executeAsync(call, returnType, callback);
          } else {
            long millisTimeout = Long.valueOf(LocalTopsConfig.getTimeoutMS());
            deferredAsyncs.add(new OnTokenAvailable<>(call, returnType, callback, millisTimeout));
            // Each deferred call schedules its own check after its timeout, so checkPending can
            // run several times and also handle calls added earlier.
            handler.postDelayed(checkPending, millisTimeout);
          }
        }
      }
    }
  }

  static private final Runnable checkPending = () -> {
    long now = System.currentTimeMillis();
    if (deferredAsyncs == null) {
      return;
    }
    synchronized (syncLock) {
      List<OnTokenAvailable<?>> l = deferredAsyncs;
      if (l == null) {
        return;
      }
      boolean anyTimedOut = false;
      // Timeouts are checked on a copy, and the flags this sets on the shared entries then drive
      // the in-place compaction of the original list.
      for (OnTokenAvailable<?> onTokenAvailable : new ArrayList<>(l)) { // copy to not disturb loop
        anyTimedOut |= onTokenAvailable.checkTimeout(now);
      }
      if (!anyTimedOut) {
        return;
      }

      // compact the list, keeping only entries that have not timed out
      int next = 0;
      // For [A timed out, B, C timed out, D], B moves to 0 and D to 1, next ends at 2, and the
      // tail loop trims the list to [B, D].
      for (int i = 0; i < l.size(); i++) {
        OnTokenAvailable<?> onTokenAvailable = l.get(i);
        if (!onTokenAvailable.timedout) {
          if (next != i) {
            l.set(next, onTokenAvailable);
          }
          next++;
        }
      }
      while (next < l.size()) {
        l.remove(l.size() - 1);
      }
    }
  };

  @Override
  public <T> T deserialize(Response response, Type returnType) throws ApiException {
    try {
      return super.deserialize(response, returnType);
    }
    catch (JsonSyntaxException e) {
      String body;
      try {
        // The body is read again for the message; if that read fails, placeholder text is used so
        // the original parse error is still reported.
        body = response.body().string();
      } catch (IOException | RuntimeException e2) {
        body = "[could not read body: "+e2+"]";
      }
      throw new ApiException("deserialize() unexpected JSON in " + response.request().url() + " " + e.getMessage() + ": " + body,
              e,
              response.code(),
              response.headers().toMultimap());
    }
  }

  @Override
  public <T> T handleResponse(Response response, Type returnType) throws ApiException {
    try {
      return super.handleResponse(response, returnType);
    }
    catch (RuntimeException e) {
      String body;
      try {
        body = response.body().string();
      } catch (IOException | RuntimeException e2) {
        body = "[could not read body: "+e2+"]";
      }
      throw new ApiException("handleResponse() unexpected JSON in " + response.request().url() + " " + e.getMessage() + ": " + body,
              e,
              response.code(),
              response.headers().toMultimap());
    }
  }

  @Override
  public Request buildRequest(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams,     Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
    // Adds the caller stack only when the option is enabled and the header is absent, so a value
    // the caller already set is kept.
    if (addStacktraceHeader && !headerParams.containsKey(LtCall.CALL_CALLER_STACK)) {
      ImmutableList<StackTraceElement> trace = ImmutableList.copyOf(new RuntimeException().getStackTrace());
      int first = Iterables.indexOf(Iterables.skip(trace, 1), d -> d.getClassName() != null && !d.getClassName().startsWith("de.cyrilin.localtops.client."));
      int last = Iterables.indexOf(trace.reverse(), d -> d.getClassName() != null && d.getClassName().startsWith("de."));
      // last counts from the end: with 30 frames and last=3, the last de.* frame is index 26 and
      // upTo is 28, one frame past it; when last is 0 or -1, the trace runs to its end.
      int upTo = trace.size() - Math.max(0, last - 1);
      StringBuilder build = new StringBuilder();
      String sep = "";
      for (int i = Math.max(0, first); i < upTo; i++) {
        StackTraceElement e = trace.get(i);
        String s = e.getFileName();
        // Frames without a source file name are dropped; only the first kept frame loses the
        // client.api package prefix, and later frames are joined with the sep string.
        if (s == null) {
          continue;
        }
        String clsName = e.getClassName();
        if (sep.length() == 0) {
          clsName = clsName.replace("de.cyrilin.localtops.client.api.", "");
        }
        build.append(sep).append(clsName).append(".").append(e.getMethodName()).append("(").append(s).append(":").append(e.getLineNumber()).append(")");
        sep = "%a0        at ";
      }
      headerParams.put(LtCall.CALL_CALLER_STACK, build.toString());
    }
    return super.buildRequest(path, method, queryParams, collectionQueryParams, body, headerParams, formParams, authNames, progressRequestListener);
  }

}
