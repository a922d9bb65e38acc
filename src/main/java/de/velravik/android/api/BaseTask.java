/*
 * Parcelable wrapper around a native background task handle that gives access to its progress,
 * return value and last error. cancel and join call native code directly when already on the API
 * thread. From any other thread they route the same native call through ApiCallHelper and return
 * its result.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

import java.util.concurrent.Callable;

public class BaseTask extends Handle {
	static {
		System.loadLibrary("msm");
	}

	protected BaseTask(final int handle) {
		super(handle);
	}

	@SuppressWarnings("unused")
	private BaseTask(final Integer handle) {
		super(handle);
	}

	protected BaseTask(final Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<BaseTask> CREATOR = new Parcelable.Creator<BaseTask>() {

		public BaseTask createFromParcel(final Parcel in) {
			return new BaseTask(in);
		}

		@Override
		public BaseTask[] newArray(final int size) {
			return new BaseTask[size];
		}
	};

	private native ApiError cancelNative();

	private native ApiError joinNative();

	public ApiError cancel() {
		// Being already on the API thread means the native call can run here with no ApiCallHelper
		// round trip.
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return this.cancelNative();
		}
		final ApiCallHelper<ApiError> call = new ApiCallHelper<ApiError>(new Callable<ApiError>() {
			@Override
			public ApiError call() throws Exception {
				return BaseTask.this.cancelNative();
			}
		});
		// The ApiError returned is whatever call.execute yields for the routed native cancel.
		return call.execute();
	}

	public native String getLastErrorDescription();

	public native double getProgress();

	public native ApiError getReturnValue();

	/**
	 * Uses the same thread check as cancel, here for waiting on the native task.
	 */
	public ApiError join() {
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return this.joinNative();
		}
		final ApiCallHelper<ApiError> call = new ApiCallHelper<ApiError>(new Callable<ApiError>() {
			@Override
			public ApiError call() throws Exception {
				return BaseTask.this.joinNative();
			}
		});
		return call.execute();
	}
}
