package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.ComputationSite;
import de.velravik.android.api.enums.PoisourceType;

import java.util.concurrent.Callable;

/**
 * Represents sources providing pois. Can be used to inject poi sources.
 * 
 */
public final class PoiSource extends Handle {

    /**
     * Gets all available poi sources.
     */
    private static native Iterable<PoiSource> getPoiSourcesNative();
    /**
     * Static lookup of all POI sources, marshalled to the API thread like the instance methods.
     */
    public static Iterable<PoiSource> getPoiSources() {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? getPoiSourcesNative() : new ApiCallHelper<Iterable<PoiSource>>(new Callable<Iterable<PoiSource>>() {
            @Override
            public Iterable<PoiSource> call() throws Exception {
                return getPoiSourcesNative();
            }
        }).execute();
    }

    /**
     * Injects a source described by an xml given source string. I.e. a string that holds the following entry in
     * Icons.browse.xml: <code>
		&lt;source href=&quot;latestsearch.xml&quot;type=&quot;0&quot;name=&quot;Latest searches&quot;desc=&quot;Display latest searches&quot;dynamic=&quot;0&quot;logo=&quot;tb16.png&quot;/&gt;
	</code>
     * 
     * @param injectedSourceXmlString
     *            the injected source xml.
     */
    private static native ApiError injectSourceByXmlNative(String injectedSourceXmlString);
    /**
     * The XML string is passed to native code as given; no parsing or checks happen in Java.
     */
    public static ApiError injectSourceByXml(final String injectedSourceXmlString) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? injectSourceByXmlNative(injectedSourceXmlString) : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                return injectSourceByXmlNative(injectedSourceXmlString);
            }
        }).execute();
    }

    /**
     * Inject a source by an xml file.
     * 
     * @param filePath
     *            the file path where the itdp or xml file resides. (If extension of the
     *            file is an xml, it will parsed for an itp at specified layer.)
     * @param layerName
     *            layer name, the name that needs to match for the event xml entry: <code>
     * &lt;layer size=&quot;19008&quot; type=&quot;1&quot; added=&quot;1&quot; sel=&quot;1&quot; name=&quot;{LAYERNAME}&quot; .../&gt;
     * </code> to filter only pois from the right layer. You can leave out a layerName if you load an <code>itp</code> file.
     * @param poiSource
     *            the poisource in which the injected pois should be represented in. Later you can access the injected pois
     *            via this id.
     */
    private static native ApiError injectPoisByXmlFileNative(String filePath, String layerName, String poiSource);
    /**
     * For itp files layerName may be left out; for XML it selects which layer's POIs are injected.
     */
    public static ApiError injectPoisByXmlFile(final String filePath, final String layerName, final String poiSource) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? injectPoisByXmlFileNative(filePath, layerName, poiSource) : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                return injectPoisByXmlFileNative(filePath, layerName, poiSource);
            }
        }).execute();
    }

    /**
     * Gets or sets the allowed data sites.
     */
    private native ApiError setAllowedDataSitesNative(ComputationSite value);

    /**
     * Only the setter is marshalled; getAllowedDataSites and getAvailableDataSites call native
     * code directly.
     */
    public ApiError setAllowedDataSites (final ComputationSite value){
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setAllowedDataSitesNative(value) : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                return setAllowedDataSitesNative(value);
            }
        }).execute();
    }

    public native ComputationSite getAllowedDataSites();
    
    public native ComputationSite getAvailableDataSites();

    private native Task<PoiSource> mirrorLocalNative();

    /**
     * Returns a Task settled with the local mirror PoiSource once mirroring finishes.
     */
    public Task<PoiSource> mirrorLocal(){
        return ApiHelper.Instance().isCurrentThreadApiThread() ? mirrorLocalNative() : new ApiCallHelper<Task<PoiSource>>(new Callable<Task<PoiSource>>() {
            @Override
            public Task<PoiSource> call() throws Exception {
                return mirrorLocalNative();
            }
        }).execute();
    }
    /**
     * Gets a detailed description about the source.
     */
    public native String getDescription();

    /**
     * An array of poi categories.
     */
    private native Iterable<PoiCategory> getPoiCategoriesNative();
    public Iterable<PoiCategory> getPoiCategories(){
        return ApiHelper.Instance().isCurrentThreadApiThread() ? getPoiCategoriesNative() : new ApiCallHelper<Iterable<PoiCategory>>(new Callable<Iterable<PoiCategory>>() {
            @Override
            public Iterable<PoiCategory> call() throws Exception {
                return getPoiCategoriesNative();
            }
        }).execute();
    }
    
    /**
     * A list of child sources.
     */
    private native Iterable<PoiSource> getChildSourcesNative();
    public Iterable<PoiSource> getChildSources(){
        return ApiHelper.Instance().isCurrentThreadApiThread() ? getChildSourcesNative() : new ApiCallHelper<Iterable<PoiSource>>(new Callable<Iterable<PoiSource>>() {
            @Override
            public Iterable<PoiSource> call() throws Exception {
                return getChildSourcesNative();
            }
        }).execute();
    }
       /**
     * name for the source
     */
    public native String getName();

    private native void initTaskCallbacks(TaskListener listener);
    /**
     * Per instance, unlike PoiSearch's static task listener.
     */
    private TaskListener taskListener;

    public void registerTaskListener(TaskListener listener) {
        taskListener = listener;
        initTaskCallbacks(listener);
    }

    public native PoisourceType getType ();

    public native boolean getIsInitialized ();

    /**
     * Private constructors are not called from the Java code shown.
     */
    private PoiSource(int value) {
        super(value);
    }

    private PoiSource(Integer value) {
        super(value);
    }

    protected PoiSource(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds a PoiSource from a Parcel through Handle.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public PoiSource createFromParcel(Parcel in) {
            return new PoiSource(in);
        }

        public PoiSource[] newArray(int size) {
            return new PoiSource[size];
        }
    };

    static {
        System.loadLibrary("msm");
    }
}
