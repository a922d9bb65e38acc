/*
 * Holds one gallery entry (a source URL, a thumbnail URL, an optional request URL and a media
 * Type) and passes it between Android components as a Parcelable. An item is built from a request
 * URL or from ready source URLs, and the source fields can be filled in later through the setters.
 */
package de.dralalin.tbcommon.data.GalleryItem;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseGalleryItem implements Parcelable {
    public enum Type {
        /**
         * Only VIDEO carries a base URL; IMAGE and PANORAMA use the no-argument constructor, so
         * getBaseUrl() returns null for them.
         */
        IMAGE, VIDEO("https://videos.example/"), PANORAMA;

        private String baseUrl = null;

        Type() {
        }
        Type(String baseUrl) {
            this.baseUrl = baseUrl;
        }
        public String getBaseUrl() {
            return baseUrl;
        }
    }
    private String src;
    private String srcThumb;
    private String requestUrl;
    private Type type;

    /**
     * src and srcThumb stay null until setSrc and setSrcThumb are called.
     */
    public BaseGalleryItem(String requestUrl, Type type) {
        this.requestUrl = requestUrl;
        this.type = type;
    }

    public BaseGalleryItem(String src, String srcThumb, Type type) {
        this.src = src;
        this.srcThumb = srcThumb;
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public String getSrcThumb() {
        return srcThumb;
    }

    public Type getType() {
        return type;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setSrcThumb(String srcThumb) {
        this.srcThumb = srcThumb;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Reads src and then srcThumb, matching the write order in writeToParcel; change both
     * together.
     */
    protected BaseGalleryItem(Parcel in) {
        src = in.readString();
        srcThumb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeString(srcThumb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseGalleryItem> CREATOR = new Creator<BaseGalleryItem>() {
        @Override
        public BaseGalleryItem createFromParcel(Parcel in) {
            return new BaseGalleryItem(in);
        }

        @Override
        public BaseGalleryItem[] newArray(int size) {
            return new BaseGalleryItem[size];
        }
    };
}
