/*
 * Declares the typed binding for the fab_overlay_details_tb layout: three FrameLayout containers
 * and one FloatingActionButton exposed as final fields, plus a ContactsModel variable named It
 * whose setter a subclass implements. The static inflate and bind overloads all use
 * R.layout.fab_overlay_details_tb. The overloads without a component argument delegate using
 * DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.ContactsModel;

public abstract class FabOverlayDetailsTbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fabAdd;
    /**
     * fabBack is the only field typed as a FloatingActionButton; the other three are FrameLayout
     * containers, so FloatingActionButton methods can be called on fabBack alone.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBack;
    @NonNull
    public final android.widget.FrameLayout fabEdit;
    @NonNull
    public final android.widget.FrameLayout fabForward;

    /**
     * Holds the model last passed to setIt; getIt returns it, and it is null until set.
     */
    @Bindable
    protected ContactsModel mIt;

    /**
     * Only a subclass calls this, passing views in the order add, back, edit, forward; swapping
     * two FrameLayout arguments would still compile but would bind the wrong views.
     */
    protected FabOverlayDetailsTbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fabAdd, FloatingActionButton fabBack, FrameLayout fabEdit,
        FrameLayout fabForward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.fabBack = fabBack;
        this.fabEdit = fabEdit;
        this.fabForward = fabForward;
    }

    public abstract void setIt(@Nullable ContactsModel it);

    @Nullable
    public ContactsModel getIt() {
        return mIt;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * overlay itself.
     */
    @NonNull
    public static FabOverlayDetailsTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabOverlayDetailsTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FabOverlayDetailsTbBinding)ViewDataBinding.<FabOverlayDetailsTbBinding>inflateInternal(inflater, R.layout.fab_overlay_details_tb, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the overlay is detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FabOverlayDetailsTbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabOverlayDetailsTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FabOverlayDetailsTbBinding)ViewDataBinding.<FabOverlayDetailsTbBinding>inflateInternal(inflater, R.layout.fab_overlay_details_tb, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from fab_overlay_details_tb instead of inflating a new one.
     */
    @NonNull
    public static FabOverlayDetailsTbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabOverlayDetailsTbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FabOverlayDetailsTbBinding)bind(bindingComponent, view, R.layout.fab_overlay_details_tb);
    }
}
