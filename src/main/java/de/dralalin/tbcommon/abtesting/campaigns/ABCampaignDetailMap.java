/*
 * Customizes the detail screen's map button for an A/B campaign: the shared base applies text,
 * colors, icon and click tracking, while this class supplies the button found by id, a click
 * handler that opens the map for the hit item, the button's parent as background target and a
 * symmetric icon layout. It also filters view tracking, keeping a weak reference to the last
 * reported hit item so the same item is not reported twice in a row.
 */
package de.dralalin.tbcommon.abtesting.campaigns;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.facebook.R;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.Utility.ShowOnMapType;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.data.HitItem;
import de.cyrilin.app.localtops.parser.ABTestingResult;

import java.lang.ref.WeakReference;

/**
 * Campaign "detail:karte", anpassungen der Detail-Click-to-Map-Schaltfläche
 */
class ABCampaignDetailMap extends AbsLeftCompositeTextButton<HitItem> implements ABTestSupport.ABCustomizer.WithProcessedTracking<HitItem> {
    /**
     * weak reference um zu vermeiden, dass eine Hit-Instanz kein garbage ist, nur weil in dieser speziellen Klasse ein
     * Ding gehalten werden muss
     */
    private WeakReference<HitItem> lastViewTrackedItem = null;

    @Override
    protected int getCompositeHeight(TextView button) {
        // Icon size follows the font size, so it is known before layout: a 20px text gives (int)
        // 26.00… = 26px, and the base loads the image at once instead of waiting for a layout
        // pass.
        return (int) (button.getTextSize() * 1.3);
    }

    @Override
    protected View.OnClickListener getOnClickListener(final ABTestingResult.Shaping shaping, HitItem customData) {
        final HitItem hitItem = customData;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the button lives in a BaseActivity context; the cast fails otherwise.
                BaseActivity activity = (BaseActivity) v.getContext();
                // The hit item captured when the shaping was applied selects what the map shows,
                // with HITITEM as the display type.
                activity.showMapFragment(null, hitItem, ShowOnMapType.HITITEM);
            }
        };
    }

    @Override
    protected TextView getButton(View view) {
        return (TextView) view.findViewById(R.id.button);
    }

    @Override
    protected View getBackgroundTarget(View view) {
        // The color goes to the button's parent rather than the button; null when the base finds
        // no button or the parent is not a View.
        View bgTarget = super.getBackgroundTarget(view);
        if (bgTarget != null) {
            ViewParent parent = bgTarget.getParent();
            if (parent instanceof View) {
                return (View) parent;
            }
        }
        return null;
    }

    @Override
    public String transformViewTracking(View containerView, HitItem contextSensitiveUserData, String tracking) {
        // Alternates for the same item: item A sends, A again returns null and clears the
        // reference, A a third time sends again; a different item always sends.
        if (contextSensitiveUserData == null) {
            lastViewTrackedItem = null;
            return tracking; // we could not detect new content easily, just send it
        } else if (lastViewTrackedItem != null && lastViewTrackedItem.get() == contextSensitiveUserData) {
            // already sent tracking for this content, return null
            lastViewTrackedItem = null;
            return null;
        } else {
            // new Content (content has changed)
            lastViewTrackedItem = new WeakReference<>(contextSensitiveUserData);
            return tracking; // send it
        }
    }

    @Override
    public String transformSessionTracking(String tracking) {
        return tracking;
    }

    @Override
    public String transformActionTracking(View containerView, HitItem contextSensitiveUserData, String tracking) {
        return tracking;
    }

    @Override
    protected boolean enforceCompositeSymmetry() {
        // Makes the base add a transparent right drawable equal to the icon, keeping the label
        // centred.
        return true;
    }
}
