/*
 * Wraps the view_edit_preferred_location layout in a ViewBinding with a LinearLayout root and
 * three required children: an inline autocomplete RecyclerView, a DeletableEditText for the
 * location and a locate ImageButton. inflate loads the layout and hands it to bind, which checks
 * the children in that order and fails on the first one missing.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.DeletableEditText;

public final class ViewEditPreferredLocationBinding implements ViewBinding
{
    @NonNull
    public final RecyclerView autocompleteInlineRecycler;
    @NonNull
    public final DeletableEditText etCfgdialogLocation;
    @NonNull
    public final ImageButton ivLocate;
    @NonNull
    private final LinearLayout rootView;

    private ViewEditPreferredLocationBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView autocompleteInlineRecycler, @NonNull final DeletableEditText etCfgdialogLocation, @NonNull final ImageButton ivLocate) {
        this.rootView = rootView;
        this.autocompleteInlineRecycler = autocompleteInlineRecycler;
        this.etCfgdialogLocation = etCfgdialogLocation;
        this.ivLocate = ivLocate;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEditPreferredLocationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditPreferredLocationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the returned binding wraps the layout root, not the parent.
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.view_edit_preferred_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditPreferredLocationBinding bind(@NonNull final View rootView) {
        // id tracks the view currently being looked up, for the error message
        int id = R.id.autocomplete_inline_recycler;
        final RecyclerView autocompleteInlineRecycler = ViewBindings.findChildViewById(rootView, id);
        if (autocompleteInlineRecycler != null) {
            id = R.id.et_cfgdialog_location;
            final DeletableEditText etCfgdialogLocation = ViewBindings.findChildViewById(rootView, id);
            if (etCfgdialogLocation != null) {
                id = R.id.iv_locate;
                final ImageButton ivLocate = ViewBindings.findChildViewById(rootView, id);
                if (ivLocate != null) {
                    // Built only after all three lookups succeed; a root that is not a
                    // LinearLayout throws ClassCastException here.
                    return new ViewEditPreferredLocationBinding((LinearLayout)rootView, autocompleteInlineRecycler, etCfgdialogLocation, ivLocate);
                }
            }
        }
        // Example: if the recycler and the edit text are found but the locate button is not, id
        // holds R.id.iv_locate, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
