/*
 * Declares the typed binding for the bindable_linkedin_note layout, which holds one nullable
 * DwTbItem.LinkedInModel in mIt. Static inflate overloads build the binding by inflating that
 * layout, either into a parent or detached. The bind overloads wrap a view already inflated from
 * it. Reacting to a new model is left to the concrete subclass's setIt, while getIt just reads
 * back the last stored value.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwTbItem;

public abstract class BindableLinkedinNoteBinding extends ViewDataBinding {
    /**
     * Null until a subclass setIt stores a model; getIt returns it unchanged, null included.
     */
    @Bindable
    protected DwTbItem.LinkedInModel mIt;

    protected BindableLinkedinNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete subclass stores the value in mIt and schedules a rebind; null is accepted.
     */
    public abstract void setIt(@Nullable DwTbItem.LinkedInModel it);

    @Nullable
    public DwTbItem.LinkedInModel getIt() {
        return mIt;
    }

    @NonNull
    public static BindableLinkedinNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers never have to pass one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableLinkedinNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindableLinkedinNoteBinding>inflateInternal(inflater, R.layout.bindable_linkedin_note, root, attachToRoot, component);
    }
    @NonNull
    public static BindableLinkedinNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableLinkedinNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view detached and without parent
        // layout params; the caller adds it to a container.
        return ViewDataBinding.<BindableLinkedinNoteBinding>inflateInternal(inflater, R.layout.bindable_linkedin_note, null, false, component);
    }
    @NonNull
    public static BindableLinkedinNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableLinkedinNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bindable_linkedin_note.
        return (BindableLinkedinNoteBinding)bind(component, view, R.layout.bindable_linkedin_note);
    }
}
