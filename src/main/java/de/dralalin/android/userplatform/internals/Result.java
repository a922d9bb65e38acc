/*
 * Pairs a ConnectionResult with the typed result of a server request. success builds a new
 * instance marked OK, while error returns one shared instance holding CONNECTION_ERROR and a null
 * result. With the constructor private, these two factories are the only way to obtain a Result.
 */
package de.dralalin.android.userplatform.internals;

import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class Result<R extends IResult> {
	/**
	 * One instance serves every R. The unchecked cast in error() works because the held result is
	 * null and both fields are final.
	 */
	private final static Result<IResult> errorInstance = new Result<IResult>(ConnectionResult.CONNECTION_ERROR, null);
	
	@SuppressWarnings("unchecked")
	public static <R extends IResult> Result<R> error() {
		return (Result<R>)errorInstance;
	}

	public static <R extends IResult> Result<R> success(final R requestResult) {
		return new Result<R>(ConnectionResult.OK, requestResult);
	}
	
	private final ConnectionResult connectionResult;
	private final R                requestResult;
	
	private Result(final ConnectionResult connectionResult, final R requestResult) {
		this.connectionResult = connectionResult;
		this.requestResult    = requestResult;
	}
	
	public ConnectionResult getConnectionResult() {
		return this.connectionResult;
	}
	
	public R getRequestResult() {
		return this.requestResult;
	}
}
