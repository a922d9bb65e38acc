/*
 * Wraps the view_discover_user_profile layout in a ViewBinding. inflate loads the layout, and bind
 * looks up each required child by id, failing with a message that names the first one not found.
 * The FrameLayout root is exposed both through getRoot and as myContentHomeBubble. The remaining
 * fields are the close button area, the more button and the two info texts.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class ViewDiscoverUserProfileBinding implements ViewBinding
{
    @NonNull
    public final RelativeLayout btnCloseBubble;
    @NonNull
    public final TextView btnExperienceMore;
    /**
     * Same object as rootView: bind assigns the root itself here rather than looking up a child.
     */
    @NonNull
    public final FrameLayout myContentHomeBubble;
    @NonNull
    public final TextView tvDiscoverUpInfo;
    @NonNull
    public final TextView tvDiscoverUpTitle;
    @NonNull
    private final FrameLayout rootView;

    private ViewDiscoverUserProfileBinding(@NonNull final FrameLayout rootView, @NonNull final RelativeLayout btnCloseBubble, @NonNull final TextView btnExperienceMore, @NonNull final FrameLayout myContentHomeBubble, @NonNull final TextView tvDiscoverUpInfo, @NonNull final TextView tvDiscoverUpTitle) {
        this.rootView = rootView;
        this.btnCloseBubble = btnCloseBubble;
        this.btnExperienceMore = btnExperienceMore;
        this.myContentHomeBubble = myContentHomeBubble;
        this.tvDiscoverUpInfo = tvDiscoverUpInfo;
        this.tvDiscoverUpTitle = tvDiscoverUpTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewDiscoverUserProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverUserProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the inflated root, not the parent, is what gets bound. parent
        // must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.view_discover_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverUserProfileBinding bind(@NonNull final View rootView) {
        // id tracks the view currently being looked up, for the error message
        int id = R.id.btn_close_bubble;
        // Lookups run in a fixed order and stop at the first miss.
        final RelativeLayout btnCloseBubble = ViewBindings.findChildViewById(rootView, id);
        if (btnCloseBubble != null) {
            id = R.id.btn_experience_more;
            final TextView btnExperienceMore = ViewBindings.findChildViewById(rootView, id);
            if (btnExperienceMore != null) {
                // There is no lookup here: the root itself is the bubble, so it can never be
                // missing.
                final FrameLayout myContentHomeBubble = (FrameLayout)rootView;
                id = R.id.tv_discover_up_info;
                final TextView tvDiscoverUpInfo = ViewBindings.findChildViewById(rootView, id);
                if (tvDiscoverUpInfo != null) {
                    id = R.id.tv_discover_up_title;
                    final TextView tvDiscoverUpTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvDiscoverUpTitle != null) {
                        // rootView is cast twice, as the root and as the bubble. A root that is
                        // not a FrameLayout fails here with ClassCastException.
                        return new ViewDiscoverUserProfileBinding((FrameLayout)rootView, btnCloseBubble, btnExperienceMore, myContentHomeBubble, tvDiscoverUpInfo, tvDiscoverUpTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if the close button is found but the
        // more button is not, id still holds R.id.btn_experience_more, and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
