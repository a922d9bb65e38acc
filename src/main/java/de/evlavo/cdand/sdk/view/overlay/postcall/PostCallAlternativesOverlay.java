/*
 * Post-call overlay that lists one tile per alternative contact in a vertical column. When the
 * info has no alternatives, it shows the parent's content instead.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.PostCallInfo;

import java.util.List;

/**
 * Post-call overlay of type ALTERNATIVES: instead of the caller's tile it lists one tile per
 * alternative contact, one below the other.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class PostCallAlternativesOverlay extends PostCallOverlay {

    public PostCallAlternativesOverlay(Context context) {
        super(context);
    }

    public PostCallAlternativesOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallAlternativesOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void addContentView(PostCallInfo info) {
        final List<RemoteContact> alternatives = info.getAlternatives();
        // A null or empty list falls back to the parent's addContentView, so no empty column is
        // ever added.
        if (alternatives == null || alternatives.isEmpty()) {
            super.addContentView(info);
            return;
        }
        final LinearLayout tiles = new LinearLayout(getContext());
        tiles.setOrientation(LinearLayout.VERTICAL);
        // The loop starts at 1 because tiles take a 1-based index: with 3 alternatives, the tiles
        // get 1, 2 and 3 and show list items 0, 1 and 2.
        for (int i = 1; i <= alternatives.size(); i++) {
            // build is used rather than new so the tile's views are inflated and bound before
            // updateView fills them.
            final PostCallAlternativeContactTile tile = PostCallAlternativeContactTile_.build(getContext());
            tile.updateView(info, i);
            tiles.addView(tile);
        }
        // This calls the overload that takes a view, not this method again, so there is no
        // recursion; the whole column is added as one child.
        addContentView(tiles);
    }
}
