/*
 * Hands out request codes to result receivers and routes results back to them. Each distinct
 * receiver gets offset plus its registration index, and entries are never removed, so codes stay
 * stable. With the default offset 1: A gets 1, B gets 2, and A asking again gets 1.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityResultDispatcher {

    final List<MappedActivityResultReceiver> registeredViews = new ArrayList<>();
    final int offset;

    public ActivityResultDispatcher(int offset) {
        this.offset = offset;
    }

    public ActivityResultDispatcher()  {
        this(1);
    }

    public interface MappedActivityResultReceiver {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public int getResponseCode(final MappedActivityResultReceiver view) {
        // indexOf matches by equals, so an equal receiver reuses the existing code.
        int idx = registeredViews.indexOf(view);
        if (idx > -1) return idx + offset;
        else {
            int responseCode = offset + registeredViews.size();
            registeredViews.add(view);
            return responseCode;
        }
    }

    public MappedActivityResultReceiver getForResponseCode(int mappedResponseCode) {
        // Codes below offset or past the last index return null; with offset 1 and two receivers,
        // code 3 gives index 2, which yields null.
        if (mappedResponseCode < offset) {
            return null;
        } else {
            int idx = mappedResponseCode - offset;
            if (idx >= registeredViews.size()) return null;
            else return registeredViews.get(idx);
        }
    }

    public boolean onActivityResult(int responseCode, int resultCode, Intent data) {
        MappedActivityResultReceiver mappedView = getForResponseCode(responseCode);
        // Returns false when no receiver maps to the code or the receiver declines the result.
        return mappedView != null && mappedView.onActivityResult(resultCode, data);
    }

}
