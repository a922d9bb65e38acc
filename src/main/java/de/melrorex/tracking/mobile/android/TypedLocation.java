/*
 * Extends an Android Location with a LocationType and keeps it when parcelling. writeToParcel puts
 * the type's name before the Location fields, and CREATOR reads them back in that same order.
 */
package de.melrorex.tracking.mobile.android;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Typed Location class. Adds the location type.
 *
 */
final class TypedLocation extends Location {
	LocationType locationType;

	TypedLocation(Location location, LocationType locationType) {
		super(location);
		this.locationType = locationType;
	}

	LocationType getLocationType() {
		return locationType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null type is written as a null string, so the reader can restore null.
		dest.writeString(this.locationType != null ? this.locationType.name() : null);
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<TypedLocation> CREATOR = new Parcelable.Creator<TypedLocation>() {

		@Override
		public TypedLocation createFromParcel(Parcel parcel) {
			String typeName = parcel.readString();
			// valueOf throws IllegalArgumentException if the parcel holds a name that is not a
			// LocationType constant.
			LocationType lt = typeName != null ? LocationType.valueOf(typeName) : null;
			Location l = Location.CREATOR.createFromParcel(parcel);
			return new TypedLocation(l, lt);
		}

		@Override
		public TypedLocation[] newArray(int size) {
			return new TypedLocation[size];
		}


	};
}
