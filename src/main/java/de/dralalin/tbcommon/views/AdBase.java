/*
 * Shared base for the ad views. It holds the banner URL, rewritten to https on newer Android, and
 * expands its placeholders once into modifiedUrl. It also rewrites http URLs and sends tracking
 * requests on background threads. Subclasses supply getSizeString and store the latest reply in
 * responseForLTED, which httpsify includes in its log entries.
 */
package de.dralalin.tbcommon.views;

import android.os.Build;

import com.google.gson.GsonBuilder;

import de.dralalin.client.model.BannerResponse;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public abstract class AdBase {
    static final String TAG = AdBase.class.getSimpleName();
    /**
     * Selects the Trefferliste or Detailseite context for logging.
     */
    final boolean isHitlistbanner;
    final String originalUrl;
    protected BannerResponse responseForLTED = null;
    protected String modifiedUrl;

    AdBase(final String url, boolean isHitlistbanner) {
        this.isHitlistbanner = isHitlistbanner;
        // httpsify runs here while originalUrl and responseForLTED are still null, so a log entry
        // made at this point shows null for both.
        this.originalUrl = httpsify(url);
    }

    protected String getModifiedUrl() {
        if (this.modifiedUrl == null) {
            String url = this.originalUrl;
            String appVersion = "";
            String appName = "";
            String size = getSizeString();

            try {
                appVersion = URLEncoder.encode(DeviceInfo.getVersionName().toString(), "UTF-8");
                appName = URLEncoder.encode("DralaLin", "UTF-8");
                size = URLEncoder.encode(size, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.modifiedUrl = url.replace("@apn@", appName).replace("@apv@", appVersion).replace("@size@", size);
        }
        return this.modifiedUrl;
    }

    protected abstract String getSizeString();

    /**
     * On API 28 and later only a lower-case leading "http:" is replaced, and null yields null.
     * Below 28 the input is returned unchanged.
     */
    protected String httpsify(String imageUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (imageUrl == null) return null;
            String httpsImageUrl = imageUrl.replaceAll("^http:", "https:");
            if (!httpsImageUrl.equals(imageUrl)) {
                EarlyDetection.log(EDLevel.Information, isHitlistbanner ? EDContext.Trefferliste : EDContext.Detailseite,
                        EDCategory.Connection, EDDatasource.of(imageUrl, EDInterface.DirectoryWebService), "non-https ad URL on android 9+ {} derived from {} via {}",
                        imageUrl, originalUrl, Log.string(() -> new GsonBuilder().create().toJson(AdBase.this.responseForLTED)));
            }
            return httpsImageUrl;
        } else {
            return imageUrl;
        }
    }

    /**
     * Each call starts its own thread and returns at once; empty URLs start no thread.
     */
    protected void fireAndForgetHttp(final String url) {
        if (StringFormatTool.isEmpty(url)) return;
        new Thread() {
            @Override
            public void run() {
                if (!StringFormatTool.hasText(url)) {
                    return;
                }
                HttpURLConnection httpUrlConnection = null;
                try {
                    httpUrlConnection = (HttpURLConnection) new URL(httpsify(url)).openConnection();
                    if (httpUrlConnection == null)
                        return;
                    // opening the connection alone does not send the request
                    httpUrlConnection.getResponseCode();
                    Log.info("AdBanner", "Tracking fireAndForget-request sent: {}",
                            new Object[]{url});
                } catch (final Exception e) {
                    // Failures are only printed, and the connection is disconnected in finally on
                    // every path.
                    e.printStackTrace();
                } finally {
                    if (httpUrlConnection != null) {
                        httpUrlConnection.disconnect();
                    }
                }
            }
        }.start();
    }


}
