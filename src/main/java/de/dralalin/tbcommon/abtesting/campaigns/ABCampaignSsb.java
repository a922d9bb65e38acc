/*
 * Binds a category search button to an A/B campaign: the identifier names the campaign, and the
 * default icon name is the secondary key under which RegisteredCampaign indexes it. Applying a
 * shaping is left to the view holder.
 */
package de.dralalin.tbcommon.abtesting.campaigns;

import android.view.View;

import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.adapter.CatSearchButtonAdapter;
import de.cyrilin.app.localtops.parser.ABTestingResult;

import javax.annotation.Nullable;

public class ABCampaignSsb implements ABTestSupport.ABCustomizer.WithIdentifier<CatSearchButtonAdapter.CatSearchButtonViewHolder>, ABTestSupport.ABCustomizer.WithLookupKey<CatSearchButtonAdapter.CatSearchButtonViewHolder> {
    private final String identifier;
    private final String defaultIcon;

    public ABCampaignSsb(String identifier, String defaultIcon) {
        this.identifier = identifier;
        this.defaultIcon = defaultIcon;
    }

    @Override
    public void updateView(@Nullable ABTestingResult.Shaping shaping, View view, CatSearchButtonAdapter.CatSearchButtonViewHolder customData) {
        // Passes this customizer and the possibly null shaping, so the holder handles the
        // no-shaping case itself.
        customData.updateAB(this, shaping);
    }

    @Override
    public String identifer() {
        return identifier;
    }

    @Override
    public String secondaryLookupKey() {
        // The default icon is the key RegisteredCampaign.lookupFromSecondaryKey resolves, e.g.
        // "cat_taxi" finds the taxi campaign.
        return defaultIcon;
    }
}
