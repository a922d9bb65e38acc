/*
 * Wraps the spinner_item_header layout in a ViewBinding; the layout's root is itself a TextView.
 * inflate loads the layout, bind wraps an existing view, and getRoot returns that TextView.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class SpinnerItemHeaderBinding implements ViewBinding
{
    @NonNull
    private final TextView rootView;

    private SpinnerItemHeaderBinding(@NonNull final TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpinnerItemHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root rather than the
        // parent. The parent is used only for layout params, and the view is added by hand below.
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.spinner_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemHeaderBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a TextView.
        return new SpinnerItemHeaderBinding((TextView)rootView);
    }
}
