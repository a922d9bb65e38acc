/*
 * Parcelable wrapper around a native attribute handle whose name and value are read and written
 * through JNI as a double, an int or a string. Loading the "msm" library happens when the class is
 * first initialized, before any native method can be called.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

public final class Attribute extends Handle {
	static {
		System.loadLibrary("msm");
	}

	@SuppressWarnings("unused")
	private Attribute(final int handle) {
		super(handle);
	}

	@SuppressWarnings("unused")
	private Attribute(final Integer handle) {
		super(handle);
	}

	/**
	 * Rebuilds the wrapper from a Parcel through Handle, which CREATOR uses when it unpacks an
	 * Attribute.
	 */
	protected Attribute(final Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {

		public Attribute createFromParcel(final Parcel in) {
			return new Attribute(in);
		}

		@Override
		public Attribute[] newArray(final int size) {
			return new Attribute[size];
		}
	};

	public native double getAsDouble();

	public native int getAsInt();

	public native String getAsString();

	public native String getName();

	/**
	 * Setters report their outcome as an ApiError rather than by throwing.
	 */
	public native ApiError setAsDouble(double value);

	public native ApiError setAsInt(int value);

	public native ApiError setAsString(String value);
}
