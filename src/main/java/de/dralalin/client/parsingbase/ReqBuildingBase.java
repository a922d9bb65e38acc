/*
 * Base for fluent request builders, where S is the concrete subclass so the on... setters can
 * return it for chaining. It holds the URL parts (scheme, optional host override, path), an
 * executor, warnings and a forced-failure flag. Subclasses supply the query through appendQuery
 * and implement sync and async execution, and asUrl assembles the URL from these parts.
 */
package de.dralalin.client.parsingbase;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ReqBuildingBase<R, C, S extends ReqBuildingBase<R, C, S>> {

	protected String urlPath;

	/**
	 * Created lazily by addWarning; null until the first warning.
	 */
	protected List<String> reqWarnings;

	/**
	 * Set by forceFail, together with a warning.
	 */
	protected boolean forceFail = false;

	protected String urlOverrideHost = null;

	protected String urlScheme = "http://";

	Executor executor;

	final Charset reqCharset;

	final ReqExecuting client;

	void addWarning(String warn) {
		if (null == reqWarnings)
			reqWarnings = new ArrayList<String>();

		reqWarnings.add(warn);
	}

	void forceFail(String warn) {
		addWarning(warn);
		forceFail = true;
	}

	protected ReqBuildingBase(Charset reqCharset, String method, ReqExecuting client) {
		this.client = client;
		this.reqCharset = reqCharset;
		// The method name given to the constructor becomes the initial URL path.
		setUrlPath(method);
	}

	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	public S onUrlPath(String urlPath) {
		this.urlPath = urlPath;
		// Unchecked cast, valid as long as the subclass passes itself as S.
		return (S) this;
	}

	protected abstract void appendQuery(ReqBuilder rb);

	public S onUrlOverrideHost(String urlOverrideHost) {
		this.urlOverrideHost = urlOverrideHost;
		return (S) this;
	}

	public String getUrlOverrideHost() {
		return urlOverrideHost;
	}

	public void setUrlOverrideHost(String urlOverrideHost) {
		this.urlOverrideHost = urlOverrideHost;
	}

	public S onUrlScheme(String urlScheme) {
		this.urlScheme = urlScheme;
		return (S) this;
	}

	public String getUrlScheme() {
		return urlScheme;
	}

	public void setUrlScheme(String urlScheme) {
		this.urlScheme = urlScheme;
	}

	public S onExecutor(Executor executor) {
		this.executor = executor;
		return (S) this;
	}

	public Executor getExecutor() {
		return executor;
	}

	public void setExecutor(Executor executor) {
		this.executor = executor;
	}

	public abstract RequestTask<C> executeAsync(ResponseCallback<C> respCallback, RequestProgress progress);

	/**
	 * An omitted callback or progress is passed on as null.
	 */
	public RequestTask<C> executeAsync(ResponseCallback<C> respCallback) {
		return executeAsync(respCallback, null);
	}

	public RequestTask<C> executeAsync(RequestProgress progress) {
		return executeAsync(null, progress);
	}

	public RequestTask<C> executeAsync() {
		return executeAsync(null, null);
	}

	public abstract RequestTask.ResultAndMessage<C> executeSync() throws IOException;

	public String asUrl() {
		// Uses the executing client as the configuration.
		return asUrl(client);
	}

	/**
	 * Scheme, host, path and the query that {@link #appendQuery(ReqBuilder)} adds.
	 */
	public String asUrl(ClientConfiguration configuration) {
		final String host = urlOverridableHost(configuration);
		final StringBuilder sb = new StringBuilder(getUrlScheme()).append(host == null ? "" : host).append(urlPath);
		// ReqBuilder writes into sb directly, so a path that already contains ? makes its
		// parameters start with &.
		appendQuery(new ReqBuilder(sb, reqCharset));
		return sb.toString();
	}

	/**
	 * The default ignores the configuration and returns the override, which may be null;
	 * subclasses can derive a host from the configuration.
	 */
	protected String urlOverridableHost(ClientConfiguration configuration) {
		return urlOverrideHost;
	}
}
