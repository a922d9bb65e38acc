/*
 * Base binding for the bindable_toolbar_edit_notes layout: it exposes the delete-note image and
 * the title text as public fields and keeps the NoteDelete variable It. Static inflate and bind
 * helpers create or attach the layout by resource id. The shorter overloads pass DataBindingUtil's
 * default component to the ones that take one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public abstract class BindableToolbarEditNotesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelNote;
    @NonNull
    public final TextView tvBindableToolbarTitle;
    @Bindable
    protected de.dralalin.android.app.ui.content.DbEditFavNotesFragment.NoteDelete mIt;

    protected BindableToolbarEditNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivDelNote
            , TextView tvBindableToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelNote = ivDelNote;
        this.tvBindableToolbarTitle = tvBindableToolbarTitle;
    }

    /**
     * Left to a subclass, which decides how storing It leads to updated views.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DbEditFavNotesFragment.NoteDelete It);

    @Nullable
    public de.dralalin.android.app.ui.content.DbEditFavNotesFragment.NoteDelete getIt() {
        return mIt;
    }

    @NonNull
    public static BindableToolbarEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the new view
        // stays unattached.
        return ViewDataBinding.<BindableToolbarEditNotesBinding>inflateInternal(inflater, R.layout.bindable_toolbar_edit_notes, root, attachToRoot, component);
    }

    @NonNull
    public static BindableToolbarEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new view is not attached anywhere.
        return ViewDataBinding.<BindableToolbarEditNotesBinding>inflateInternal(inflater, R.layout.bindable_toolbar_edit_notes, null, false, component);
    }

    @NonNull
    public static BindableToolbarEditNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarEditNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already contain this layout; the returned binding is cast to this type.
        return (BindableToolbarEditNotesBinding)bind(component, view, R.layout.bindable_toolbar_edit_notes);
    }
}
