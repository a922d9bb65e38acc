/*
 * Holds the metadata of one video: descriptive strings, a scale value, an Original with source
 * properties, and two final holders, Videos and Thumbnails, each of whose string fields carries
 * one rendition or image size. Every string starts empty and every number at 0.
 * Videos.getAndroidOrFallback picks a single rendition by checking a fixed sequence of its fields.
 */
package de.dralalin.client.model;

import de.cyrilin.app.commons.tools.StringFormatTool;

import java.io.Serializable;

public class VideoResponse  implements Serializable {


    private static final long serialVersionUID = 1L;

    public static class Thumbnails implements Serializable {
        public String GENERIC = "";
        public String BIG = "";
        public String NORMAL = "";
        public String SMALL = "";
        public String XSMALL = "";
        public String MID = "";
        public String STD1080 = "";
        public String STD720 = "";
        public String STD480 = "";
        public String STD360 = "";
        public String STD240 = "";
        public String XSMALL2 = "";
        public String THU64x64 = "";
        public String THU128x128 = "";
        public String THU210x130 = "";
        public String THU420x260 = "";
    }

    public static class Videos implements Serializable {
        static final String baseUrl = "https://media.example/";

        public String NORMAL = "";
        public String THUMB = "";
        public String HD = "";
        public String IPHONE = "";
        public String ANDROID = "";
        public String BLACKBERRY1 = "";
        public String BLACKBERRY2 = "";
        public String BLACKBERRY3 = "";
        public String BLACKBERRY4 = "";
        public String IPAD = "";
        public String BANNER160 = "";
        public String BANNER180 = "";
        public String ANDROIDT1 = "";
        public String ANDROIDT2 = "";
        public String STD1080 = "";
        public String STD720 = "";
        public String STD480 = "";
        public String STD360 = "";
        public String STD240 = "";

        /**
         * Returns the first of ANDROID, STD1080, STD720, STD480, STD360, STD240 and NORMAL for
         * which StringFormatTool.hasText is true, larger STD sizes first; e.g. if only STD480 and
         * NORMAL pass, STD480 is returned. If none pass, HD is returned without a check, so the
         * result is whatever HD holds, an empty string included.
         */
        public String getAndroidOrFallback() {
            if (StringFormatTool.hasText(ANDROID)) return ANDROID;
            if (StringFormatTool.hasText(STD1080)) return STD1080;
            if (StringFormatTool.hasText(STD720)) return STD720;
            if (StringFormatTool.hasText(STD480)) return STD480;
            if (StringFormatTool.hasText(STD360)) return STD360;
            if (StringFormatTool.hasText(STD240)) return STD240;
            if (StringFormatTool.hasText(NORMAL)) return NORMAL;
            return HD;
        }
    };

    public static class Original implements Serializable {
        public int width = 0;
        public int height = 0;
        public float fps = 0;
        public String container = "";
        public String acodec = "";
        public String abitrate = "";
        public String vcodec = "";
        public int vbitrate;
    }

    public String title = "";
    public String description = "";
    public float scale = 0;
    public String duration = "";
    public final Original original = new Original();
    public String uploadDate = "";
    public String videoID = "";
    /**
     * A top-level HD string, separate from videos.HD; getAndroidOrFallback reads only the one in
     * Videos.
     */
    public String HD = "";
    public String thumbnail = "";
    public boolean startoverlay = false;
    public boolean watermarked = false;
    public final Videos videos = new Videos();
    public final Thumbnails thumbnails = new Thumbnails();




}
