package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.MapType;

import java.util.concurrent.Callable;

public class MapContent extends Handle {

	/**
	 * Android uses this to rebuild a MapContent from a Parcel, and it delegates to the protected
	 * Parcel constructor, which passes the parcel on to Handle.
	 */
	public static final Parcelable.Creator CREATOR = new Creator() {

		@Override
		public MapContent createFromParcel(Parcel source) {
			return new MapContent(source);
		}

		@Override
		public MapContent[] newArray(int size) {
			return new MapContent[size];
		}
	};

	static {
		System.loadLibrary("msm");
	}

	private MapContent(int handleId) {
		super(handleId);
	}

	private MapContent(Integer handleId) {
		super(handleId);
	}

	protected MapContent(Parcel parcel) {
		super(parcel);
	}

	private final native String getDescriptionNative();

	private final native String getFormattedCopyRightNative();

	/**
	 * Because this method is static, the list is fetched without an existing handle; it uses the
	 * same thread dispatch as the instance getters.
	 */
	private static final native Iterable<MapContent> getMapContentListNative();
	
	private final native MapType getTypeNative();

	/**
	 * Retrieves a list of map content of the currently setup maps.
	 * 
	 * @return List of map content
	 */
	public static final Iterable<MapContent> getMapContentList() {
		Iterable<MapContent> mapList;
		if (ApiHelper.Instance().isCurrentThreadApiThread())
			mapList = getMapContentListNative();
		else
			mapList = new ApiCallHelper<Iterable<MapContent>>(
					new Callable<Iterable<MapContent>>() {
						@Override
						public Iterable<MapContent> call() throws Exception {
							return getMapContentListNative();
						}
					}).execute();
		return mapList;
	}

	/**
	 * Gets the type of the map content.
	 * 
	 * @return Map type.
	 */
	public final MapType getType() {
		MapType type;
		if (ApiHelper.Instance().isCurrentThreadApiThread())
			type = getTypeNative();
		else
			type = new ApiCallHelper<MapType>(new Callable<MapType>() {
				@Override
				public MapType call() throws Exception {
					return getTypeNative();
				}
			}).execute();
		return type;
	}

	/**
	 * Gets the description of the map content.
	 * 
	 * @return The description of the map content.
	 */
	public final String getDescription() {
		String description;
		if (ApiHelper.Instance().isCurrentThreadApiThread())
			description = getDescriptionNative();
		else
			description = new ApiCallHelper<String>(new Callable<String>() {
				@Override
				public String call() throws Exception {
					return getDescriptionNative();
				}
			}).execute();
		return description;
	}

	/**
	 * Gets the formatted copyright string of the map content.
	 * 
	 * @return Formatted copyright string.
	 */
	public final String getFormattedCopyRight() {
		String copyright;
		if (ApiHelper.Instance().isCurrentThreadApiThread())
			copyright = getFormattedCopyRightNative();
		else
			copyright = new ApiCallHelper<String>(new Callable<String>() {
				@Override
				public String call() throws Exception {
					return getFormattedCopyRightNative();
				}
			}).execute();
		return copyright;
	}
}
