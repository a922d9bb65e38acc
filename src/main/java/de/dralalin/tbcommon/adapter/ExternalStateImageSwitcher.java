/*
 * Fills a view with the image for a state value supplied by a subclass, and reloads only when that
 * state differs from the one last applied or the caller forces it. The view is loaded through the
 * Picasso helper with a transparent placeholder, and failed loads are reported through
 * EarlyDetection.
 */
package de.dralalin.tbcommon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

public abstract class ExternalStateImageSwitcher extends RecyclerViewComplete.ValueUpdater<Context> {

    /**
     * Null until the first apply, so the first call always loads.
     */
    Integer last = null;
    @Override
    public void applyValueLayoutId(Context data, View view, boolean force) {
        Integer state = getState();
        // With last = 5, state = 5 and force false, nothing happens; a change to 6 or force = true
        // reloads.
        if (last == null || !last.equals(state) || force) {
            view.setVisibility(View.VISIBLE);
            // The view must be an ImageView, since it is cast for the load target.
            ImageLoadingListener.Picasso.with(data)
                    .load(state.intValue())
                    .error(R.drawable.transparent)
                    .placeholder(R.drawable.transparent)
                    .into((ImageView) view, (success, uri, v1, e) -> {
                        if (!success) {
                            EarlyDetection.log(e,
                                    EDLevel.Warning,
                                    EDContext.Startseite,
                                    EDCategory.Connection,
                                    EDDatasource.of("" + uri, EDInterface.LocalTops),
                                    "error loading a/b SSB image {}",
                                    Log.string(() -> new GsonBuilder().create().toJson(state)));
                        }
                    });
            // Recorded when the load starts, not when it succeeds, so a failed load is not retried
            // until the state changes or force is set.
            last = state;
        }
    }
    protected abstract int getState();

    @Override
    public int getLayoutId() {
        return R.id.iv_selected;
    }
}
