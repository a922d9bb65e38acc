package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Class : PostObject <p> <div class="iwapi">equivalent to
 * MapStudioAPI.IPostObjectsIterator.PostObject A POI in the API is called WayPoint. This object
 * is represented by the class PostObject.</div>
 *
 **/
public final class PostObject extends Handle {
    static {
        // Loads the native library before any native method of this class can be called.
        System.loadLibrary("msm");
    }



    /**
     * Function : PostObject.Check <p> <div class="iwapi">Checks if a new special event is
     * available.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#check()}</div>
     */
    public static ApiError check() {
        // Static method with no instance. It uses the same thread dispatch as the instance
        // methods: called directly on the API thread, otherwise handed to ApiCallHelper.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = checkNative();
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return checkNative();
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Property : PostObject.EntireXml <p> <div class="iwapi">Returns the entire XML string
     * that specifies the current special event.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getEntireXml()}
     * </div>
     */
    public native String getEntireXml();

    /**
     * Function : PostObject.GetFile <p> <div class="iwapi">Returns an attached file from the
     * current POI.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getFile(int)}
     * </div>
     * @param id the index of the file to read
     * @return the file
     */
    public String getFile(final int id) {
        // Stays null only if neither branch assigns a result; otherwise holds whatever the native
        // side returns for this index.
        String res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native call runs directly; other threads hand it to ApiCallHelper.
        // The index is final so the Callable can capture it.
        if (isApiThread) {
            res = getFileNative(id);
        } else {
            res = new ApiCallHelper<String>(
                    new Callable<String>() {
                        @Override
                        public String call() throws Exception {
                            return getFileNative(id);
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Property : PostObject.FilesCount <p> <div class="iwapi">Returns the number of files
     * attached to the current POI.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getFilesCount()}
     * </div>
     */
    public native int getFilesCount();

    /**
     * Function : PostObject.DeleteObject <p> <div class="iwapi">Deletes the current POI from
     * the database.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#deleteObject()}
     * </div>
     */
    public ApiError deleteObject() {
        // Deletes the object on the native side; this Java object still holds the handle
        // afterwards.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = deleteObjectNative();
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return deleteObjectNative();
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Property : PostObject.Folder <p> <div class="iwapi">Returns the name of the folder the
     * current POI is stored in (schedule ticker or online ticker).</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getFolder()}
     * </div>
     */
    public native String getFolder();

    /**
     * Property : PostObject.ID <p> <div class="iwapi">Returns the unique ID of the
     * WayPoint.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getID()}</div>
     */
    public native String getID();

    /**
     * Function : PostObject.GetPostObjects <p> <div class="iwapi">Returns an iterator to all
     * PostObjects in the current system.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getPostObjects(boolean)}
     * </div>
     */
    public static Iterable<PostObject> getPostObjects(final boolean onlyNewObjects) {
        // The onlyNewObjects flag is passed through unchanged to the native side in both branches.
        Iterable<PostObject> res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            res = getPostObjectsNative(onlyNewObjects);
        } else {
            res = new ApiCallHelper<Iterable<PostObject>>(
                    new Callable<Iterable<PostObject>>() {
                        @Override
                        public Iterable<PostObject> call() throws Exception {
                            return getPostObjectsNative(onlyNewObjects);
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Property : PostObject.Receivetime <p> <div class="iwapi">Returns the time stamp of
     * when the current POI was received from the server.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getReceiveTime()}
     * </div>
     */
    public native Date getReceiveTime();

    /**
     * Property : PostObject.Type <p> <div class="iwapi">Returns the POI type.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#getType()}</div>
     * @return The POI type. See {@link PostObjectTypes values}
     */
    public native String getType();

    /**
     * Function : PostObject.MarkAsRead <p> <div class="iwapi">Marks the current POI as
     * "read".</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#markAsRead()}
     * </div>
     */
    public ApiError markAsRead() {
        // Same thread dispatch as deleteObject; marking as read changes native state.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = markAsReadNative();
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return markAsReadNative();
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Property : PostObject.IsNew <p> <div class="iwapi">Returns true if the current POI
     * is new.</div>
     *
     * * <div class="sourcelink">See native method: {@link PostObject#isNew()}
     * </div>
     */
    public native boolean isNew();

    private static native ApiError checkNative();

    private native String getFileNative(int id);

    private native ApiError deleteObjectNative();

    private static native Iterable<PostObject> getPostObjectsNative(boolean onlyNewObjects);

    private native ApiError markAsReadNative();

    /**
     * Wraps a handle that already exists on the native side.
     */
    private PostObject(int nativeHandle){
        super(nativeHandle);
    }
    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep this signature.
     */
    private PostObject(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Lets a PostObject travel through a Parcel; CREATOR relies on the protected Parcel
     * constructor below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public PostObject createFromParcel(Parcel source) {
            return new PostObject(source);
        }

        @Override
        public PostObject[] newArray(int size) {
            return new PostObject[size];
        }
    };

    protected PostObject(Parcel source) {
        super(source);
    }
}
