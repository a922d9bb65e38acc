/*
 * Wraps a native POI category handle, with a tree that starts at getToplevelCategory and branches
 * through getSubCategories. The warning distance and warning filter accessors call native code
 * directly on the API thread and otherwise pass the call to ApiCallHelper, returning what its
 * execute gives back. The other getters call native code on whichever thread calls them.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.Callable;

public final class PoiCategory extends Handle {
    
    public static native PoiCategory getToplevelCategory();

    public static native PoiCategory getCurrentlyVisibleCategory(Mapviewer mapHandle);

    private native int getWarningDistanceNative();
    
    public int getWarningDistance() {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
        	return getWarningDistanceNative();
        }
        final Integer distance = new ApiCallHelper<Integer>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
            	return getWarningDistanceNative();
            }
        }).execute();
        // Unboxing a null Integer would throw, so a null from ApiCallHelper becomes 0.
        return distance != null ? distance : 0;
    }
    
    private native void setWarningDistanceNative(int distance);

    public void setWarningDistance(final int distance) {
        // Off the API thread the value goes through ApiCallHelper; the Void callable returns null
        // only because Callable needs a value.
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        	setWarningDistanceNative(distance);
        else
            new ApiCallHelper<Void>(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                	setWarningDistanceNative(distance);
                    return null;
                }
            }).execute();
    }

    private native String getWarningFilterNative();
    
    public String getWarningFilter() {
        // Unlike getWarningDistance, a null from ApiCallHelper is passed straight to the caller.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? 
        		getWarningFilterNative() :
        		new ApiCallHelper<String>(new Callable<String>() {
            @Override
            public String call() throws Exception {
            	return getWarningFilterNative();
            }
        }).execute();
    }

    private native void setWarningFilterNative(String regex);
    
    /**
     * The regex is handed to native code as given, with no pattern check on the Java side.
     */
    public void setWarningFilter(final String regex) {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        	setWarningFilterNative(regex);
        else
            new ApiCallHelper<Void>(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                	setWarningFilterNative(regex);
                    return null;
                }
            }).execute();
    }

    public native String getName();

    public native Iterable<PoiCategory> getSubCategories();

    public native boolean hasSubCategories();

    public native String getHtmlUrl();

    public native String getIconPath();

    public native String getIdColumn();

    public native String getTypeIdStr();

    /**
     * Private, so only this class or native code can build an instance from a handle value.
     */
    private PoiCategory(int value) {
        super(value);
    }

    private PoiCategory(Integer value) {
        super(value);
    }

    protected PoiCategory(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public PoiCategory createFromParcel(Parcel in) {
            return new PoiCategory(in);
        }

        public PoiCategory[] newArray(int size) {
            return new PoiCategory[size];
        }
    };

    static {
        // Loads the native library when the class initialises, before any native method here can
        // run.
        System.loadLibrary("msm");
    }

}
