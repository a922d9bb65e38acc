/*
 * Tags each search with an id taken from one counter shared by all instances, starting at 0. It
 * can also hold the OkHttp Call that runs the search, so the search can be cancelled. The call is
 * transient, so a deserialized copy keeps its id but has no call to cancel.
 */
package de.cyrilin.localtops.data;

import com.squareup.okhttp.Call;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class SearchInfo implements Serializable {

    private static final long serialVersionUID = 1863213219983653903L;

    private static AtomicInteger reqIds = new AtomicInteger(0);
    private final int searchId;
    private transient Call okCall;

    public SearchInfo(){
        searchId = reqIds.getAndIncrement();
    }

    @Override
    public String toString() {
        return "searchId: " + searchId;
    }

    public int getSearchId() {
        return searchId;
    }

    public void cancel() {
        // A local copy keeps a concurrent setOkCall(null) from taking effect between the null
        // check and cancel.
        Call okCall = this.okCall;
        if (okCall != null) {
            okCall.cancel();
        }
    }

    public void setOkCall(Call okCall) {
        this.okCall = okCall;
    }

    public Call getOkCall() {
        return okCall;
    }
}
