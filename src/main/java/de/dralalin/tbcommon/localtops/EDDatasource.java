/*
 * Describes where an early detection report came from: a URL, which may be null, plus the
 * EDInterface it belongs to. Each factory extracts the URL from a different source and hands it to
 * of, which wraps the pair in an anonymous instance that returns them unchanged. withUrlFallback
 * can later supply a URL when none could be found.
 */
package de.dralalin.tbcommon.localtops;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;

import com.google.android.gms.common.util.Strings;

import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.ExpandableSearch;
import de.dralalin.tbcommon.data.HitItem;
import de.dralalin.tbcommon.data.TypedExpandableSearch;
import de.cyrilin.app.golocalsdk.exceptions.GolocalSdkException;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.request.UrlBuilder;
import de.cyrilin.app.localtops.results.SearchInfo;

public interface EDDatasource {

    static EDDatasource of(String url, EDInterface edInterface) {
        return new EDDatasource() {
            @Override
            public String getEdUrl() {
                return url;
            }

            @Override
            public EDInterface getEdInterface() {
                return edInterface;
            }

            @Override
            public String toString() {
                return "[" + getEdInterface() + " " + url + " ]";
            }
        };
    }

    static EDDatasource from(WebResourceRequest request, EDInterface edInterface){
        // WebResourceRequest.getUrl needs API 21; a null request or an older device gives a source
        // without URL.
        if(request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri url = request.getUrl();
            if(url == null){
                return of(null, edInterface);
            }
            return of(url.toString(), edInterface);
        }
        return of(null, edInterface);
    }


    static EDDatasource from(TypedExpandableSearch lastSearch) {
        return of(lastSearch == null ? null : lastSearch.getLastCalledUrl(), EDInterface.Directory);
    }

    static EDDatasource from(HitItem item) {
        if(item == null) {
            return of(null, EDInterface.Directory);
        }
        String lastUrl = null;
        // A directory item's own details URL is preferred; otherwise the URL last called by its
        // hit list is used, or null if neither exists.
        if (item instanceof ExpandableDirectoryHits.Item) {
            lastUrl = ((ExpandableDirectoryHits.Item) item).getLastCalledDetailsUrl();
        }
        if (lastUrl == null) {
            ExpandableSearch hitList = item.getHitList();
            if (hitList != null) {
                lastUrl = hitList.getLastCalledUrl();
            }
        }
        return of(lastUrl, EDInterface.Directory);
    }

    static EDDatasource fromGolocalException(Exception e){
        // Only a GolocalSdkException carries a URL; any other exception yields a Golocal source
        // with a null URL.
        return of ( (e instanceof GolocalSdkException) ? ((GolocalSdkException) e).getUrl() : null, EDInterface.Golocal);
    }


    static EDDatasource from(SearchInfo info){
        if( info == null){
            return of(null, EDInterface.LocalTops);
        }
        UrlBuilder urlBuilder = info.getUrlBuilder();
        if( urlBuilder == null){
            return of(null, EDInterface.LocalTops);
        }
        // The URL is the string form of the UrlBuilder.
        return of(urlBuilder.toString(), EDInterface.LocalTops);
    }

    String getEdUrl();

    EDInterface getEdInterface();


    default EDDatasource withUrlFallback(String fallback){
        // Strings.isEmptyOrWhitespace counts null as empty, so a missing or blank URL is replaced
        // by a non-blank fallback in a new instance with the same interface; otherwise this
        // instance is returned.
        if( Strings.isEmptyOrWhitespace(getEdUrl()) && !Strings.isEmptyOrWhitespace(fallback)){
            return of( fallback, getEdInterface());
        }
        return this;
    }
}
