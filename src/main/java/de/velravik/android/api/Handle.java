package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a native handle. The handle itself is private, the native handle functions are in HandleUtils.
 *
 */
abstract class Handle implements Parcelable {
	/**
	 * Creates a handle wrapping the given native handle value.
	 * 
	 * @param handle
	 *            handle of the native class
	 */
	protected Handle(final Integer handle) {
		// A null Integer here throws NullPointerException on unboxing.
		this.handle = handle;
	}

	/**
	 * Creates a handle wrapping the given native handle value.
	 * 
	 * @param handle
	 *            handle of the native class
	 */
	protected Handle(final int handle) {
		this.handle = handle;
	}

	/**
	 * Native handle value; 0 means no handle.
	 */
	private int handle = 0;

	/**
	 * Returns a handle to Map SDK class
	 * 
	 * @return Handle to native class
	 */
	protected int getHandle() {
		return handle;
	}

	/**
	 * Based on the handle, a hash value is returned to use the object in a hash-based container.
	 */
	@Override
	public int hashCode() {
		// Hash and equality both go through the native handle functions, so two wrappers of the
		// same native object behave as one key.
		return HandleUtils.getHash(handle);
	}

	@Override
	public boolean equals(final Object o) {
		if (o instanceof Handle) {
			return isIdentical((Handle) o);
		}

		return false;
	}

	/**
	 * Creates a new Handle using a Parcel and reads out its handle.
	 * 
	 * @param in
	 *            Parcel in which has to contain the handle.
	 */
	protected Handle(final android.os.Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Runnable holding a native handle that is to be released on the API thread.
	 *
	 */
	private static class ReleaseRunnable implements Runnable {
		public int mHandle;

		public ReleaseRunnable(int handle) {
			mHandle = handle;
		}

		@Override
		public void run() {
		}

	}

	@Override
	protected void finalize() throws Throwable {
		// A zero handle owns nothing, so only the superclass finalizer runs.
		if (handle == 0) {
			super.finalize();
		} else {
			final ApiHelper apiHelper = ApiHelper.Instance();
			// With no ApiHelper the release runs on the finalizer thread, as there is no API
			// thread to queue it on.
			if (apiHelper == null) {
				HandleUtils.hndRelease(handle);
				super.finalize();
			} else {
				if (apiHelper.isApiThreadAlive()) {
					// The handle value is copied into the runnable, so the release still works
					// after this object has been collected.
					apiHelper.queueApiCallLowPriority(new ReleaseRunnable(handle) {
						@Override
						public void run() {
							HandleUtils.hndRelease(mHandle);
						}
					});
				} else {
					HandleUtils.hndRelease(handle);
				}
				super.finalize();
			}
		}
	}

	/**
	 * Checks via the native handles whether the passed handle is identical to this one.
	 * 
	 * @param object
	 *            Another component to recognize.
	 * @return Boolean that indicates whether the same or not.
	 */
	private boolean isIdentical(final Handle object) {
		return HandleUtils.isIdentical(handle, object.getHandle()) == 1 ? true : false;
	}

	/**
	 * Writes a duplicate of the native handle into the parcel.
	 * 
	 * @param out
	 *            Outgoing parcel.
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		// The parcel receives a duplicate, so the receiver owns its own native reference and this
		// object's finalizer does not release it. Zero is written unchanged.
		out.writeInt(handle != 0 ? HandleUtils.duplicateHandle(handle) : handle);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	private void readFromParcel(final Parcel in) {
		handle = in.readInt();
	}
}
