/*
 * Stand-in for the banner server whose URLs the directory search data carry (bannerInfo.mobile of
 * a hit list) and that app.adBanner.BannerLiveRebindable reads with the XML client
 * (de.dralalin.client.request.BannerRequest, parsed by BannerParser). It answers
 * GET /mobile/{id}?size={width in px}&apv={app version}&apn={app name} with the MobileCreative XML
 * of the creative {id} in banners.json beside this class; an unknown id answers 404. Not code of
 * that server.
 */
package de.dralalin.android.standin.banner;

import com.google.gson.JsonObject;

import de.dralalin.android.standin.StandInJson;
import de.dralalin.android.standin.StandInServers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static de.dralalin.android.standin.StandInJson.blank;
import static de.dralalin.android.standin.StandInJson.intOf;
import static de.dralalin.android.standin.StandInJson.num;
import static de.dralalin.android.standin.StandInJson.objects;
import static de.dralalin.android.standin.StandInJson.str;

/** Serves the creatives of its data; the banner requests received are kept for the tests. */
public class BannerDispatcher extends Dispatcher {
    private final JsonObject data = StandInJson.load(BannerDispatcher.class, "banners.json");
    private final List<HttpUrl> requests = new ArrayList<>();

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> p = url.pathSegments();
        if (!"GET".equals(request.getMethod()) || p.size() != 2 || !"mobile".equals(p.get(0))) {
            return new MockResponse().setResponseCode(404);
        }
        synchronized (this) {
            requests.add(url);
        }
        for (JsonObject c : objects(data.getAsJsonArray("creatives"))) {
            if (str(c, "id").equals(p.get(1))) {
                return new MockResponse().setHeader("Content-Type", "text/xml; charset=UTF-8")
                    .setBody(creative(url, StandInServers.authority(request), c));
            }
        }
        return new MockResponse().setResponseCode(404).setBody("no creative " + p.get(1));
    }

    /** The MobileCreative element that BannerParser reads; its image lies on the same host. */
    private static String creative(HttpUrl url, String host, JsonObject c) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<MobileCreative viewtracker=\"").append(escape(str(c, "viewtracker"))).append("\">");
        xml.append("<ClickThroughUrl clicktracker=\"").append(escape(str(c, "clicktracker"))).append("\">")
            .append(escape(str(c, "clickThroughUrl"))).append("</ClickThroughUrl>");
        if (c.has("image")) {
            JsonObject image = c.getAsJsonObject("image");
            int width = (int) num(image, "width", 0);
            int height = (int) num(image, "height", 0);
            String size = url.queryParameter("size");
            if (!blank(size) && intOf(size) > 0) {
                height = Math.round(height * (float) intOf(size) / width);
                width = intOf(size);
            }
            String src = "https://" + host + str(image, "path") + "?w=" + width;
            xml.append("<Image width=\"").append(width).append("\" height=\"").append(height).append("\">")
                .append("<Url>").append(escape(src)).append("</Url>")
                .append("<AltText>").append(escape(str(image, "altText"))).append("</AltText></Image>");
        }
        if (c.has("customHtml")) {
            xml.append("<CustomHtml><![CDATA[").append(str(c, "customHtml")).append("]]></CustomHtml>");
        }
        return xml.append("</MobileCreative>\n").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The banner URLs requested so far, as they arrived. */
    public synchronized List<HttpUrl> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }
}
