/*
 * Subclass of PreCallOverlayActivity that, in onCreate, fetches the OverlayManager and
 * PreCallOverlay singletons into the parent's fields before the parent's onCreate runs. This
 * activity's OnViewChangedNotifier is installed for that span and the earlier one is restored
 * afterwards. No layout is set and no listener is registered here.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.os.Bundle;

import de.evlavo.cdand.sdk.controller.OverlayManager_;
import de.evlavo.cdand.sdk.controller.precall.PreCallOverlay_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * In the shape of the AndroidAnnotations classes of this SDK (no annotation processor runs in this
 * build): injects the beans.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public final class PreCallOverlayActivity_
    extends PreCallOverlayActivity
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The beans are fetched first, so the parent's onCreate can use both fields.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        mOverlayManager = OverlayManager_.getInstance_(this);
        mPreCallOverlay = PreCallOverlay_.getInstance_(this);
    }

}
