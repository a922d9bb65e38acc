/*
 * Extends the gallery item with the uploader's id and name, a date, a provider, a text and a spam
 * URL. One constructor reuses the source URL as the thumbnail and another takes both URLs.
 * Parceling appends userId, username and text after the base item's strings, in the same order on
 * write and read.
 */
package de.dralalin.tbcommon.data.GalleryItem;

import android.os.Parcel;

/**
 * Extended User Media item.
 */
public class UserGalleryItem extends BaseGalleryItem {
    public static final String TAG = UserGalleryItem.class.getSimpleName();
    private String userId;
    private String username;
    private String date;
    private String provider;
    private String spamUrl;
    private String text;

    /**
     * Sets only the request URL and type; every user field stays null.
     */
    public UserGalleryItem(String requestUrl, Type type) {
        super(requestUrl, type);
    }

    public UserGalleryItem(String src, Type type, String userId, String username, String date,
            String provider, String text, String spamUrl) {
        // Passing src twice makes the thumbnail the same URL as the full media.
        super(src, src, type);
        this.userId = userId;
        this.username = username;
        this.date = date;
        this.provider = provider;
        this.spamUrl = spamUrl;
        this.text = text;
    }
    public UserGalleryItem(String src, String srcThumb, Type type, String userId,
            String username, String date, String provider, String text, String spamUrl) {
        super(src, srcThumb, type);
        this.userId = userId;
        this.username = username;
        this.date = date;
        this.provider = provider;
        this.spamUrl = spamUrl;
        this.text = text;
    }


    /**
     * super(in) must run first because the base item's two strings come first in the parcel; the
     * three reads then follow writeToParcel's order.
     */
    protected UserGalleryItem(Parcel in) {
        super(in);
        userId = in.readString();
        username = in.readString();
        text = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getProvider() {
        return provider;
    }

    public String getText() {
        return text;
    }

    public String getSpamUrl() {
        return spamUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor can read them back in a single pass.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(text);
    }

    /**
     * Hides the base CREATOR so that unparceling through UserGalleryItem yields this subclass.
     */
    public static final Creator<UserGalleryItem> CREATOR = new Creator<UserGalleryItem>() {
        @Override
        public UserGalleryItem createFromParcel(Parcel in) {
            return new UserGalleryItem(in);
        }

        @Override
        public UserGalleryItem[] newArray(int size) {
            return new UserGalleryItem[size];
        }
    };
}
