/*
 * Wraps the view_edit_number layout in a ViewBinding whose LinearLayout root holds one required
 * DeletableEditText. inflate loads the layout, and bind looks up the field, failing with the
 * missing id's resource name if it is absent.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.DeletableEditText;

public final class ViewEditNumberBinding implements ViewBinding
{
    @NonNull
    public final DeletableEditText etCfgdialogNumber;
    @NonNull
    private final LinearLayout rootView;

    private ViewEditNumberBinding(@NonNull final LinearLayout rootView, @NonNull final DeletableEditText etCfgdialogNumber) {
        this.rootView = rootView;
        this.etCfgdialogNumber = etCfgdialogNumber;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEditNumberBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditNumberBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the layout's root is what gets bound and returned. parent must be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.view_edit_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditNumberBinding bind(@NonNull final View rootView) {
        final int id = R.id.et_cfgdialog_number;
        final DeletableEditText etCfgdialogNumber = ViewBindings.findChildViewById(rootView, id);
        if (etCfgdialogNumber != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewEditNumberBinding((LinearLayout)rootView, etCfgdialogNumber);
        }
        // Reached only when the edit text is missing below the root; the message carries its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
