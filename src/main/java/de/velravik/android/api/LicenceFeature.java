/*
 * Wraps a single licence feature as a native handle whose name and additional data are read from
 * the "msm" library. Instances are built from a handle id, or from a Parcel through CREATOR, which
 * rebuilds them with the Parcel constructor.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class LicenceFeature extends Handle {

	public static final Parcelable.Creator CREATOR = new Creator() {

		@Override
		public LicenceFeature createFromParcel(Parcel source) {
			return new LicenceFeature(source);
		}

		@Override
		public LicenceFeature[] newArray(int size) {
			return new LicenceFeature[size];
		}
	};

	static {
		System.loadLibrary("msm");
	}

	private LicenceFeature(int handleId) {
		super(handleId);
	}

	private LicenceFeature(Integer handleId) {
		super(handleId);
	}

	protected LicenceFeature(Parcel parcel) {
		super(parcel);
	}

	public native String getAdditionalData();

	public native String getName();
}
