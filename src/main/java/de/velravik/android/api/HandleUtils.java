package de.velravik.android.api;

final class HandleUtils {
	/**
	 * Duplicates a native handle.
	 * 
	 * @param hnd
	 */
	public static native int duplicateHandle(int hnd);

	/**
	 * Releases a handle from a native Map SDK instance.
	 * 
	 * @param hnd
	 *            The handle to be released.
	 * @return Result of the native release.
	 */
	public static native int hndRelease(int hnd);

	/**
	 * Based on the handle, a hash value is returned to use the object in a hash-based container.
	 * 
	 * @param hnd
	 */
	public static native int getHash(int hnd);

	/**
	 * Returns 1 if both native handles are identical.
	 * 
	 * @param handle
	 * @param another
	 */
	public static native int isIdentical(int handle, int another);
}
