/*
 * Declares the binding for the emergency pharmacy details content layout. It exposes six views as
 * public final fields, among them a ConstraintLayout Barrier and a NestedScrollView, and holds one
 * bindable DwEmPharmacyItem. Static factories inflate db_dw_directory_em_pharmacy_details_content
 * or bind an already-inflated view. The item setter is abstract, so writing the item and
 * scheduling the view update is left to the subclass.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DbDwDirectoryEmPharmacyDetailsContentBinding extends ViewDataBinding {
    /**
     * Exposed like the other fields, although a Barrier only positions sibling views and shows no
     * content of its own.
     */
    @NonNull
    public final Barrier barrierMain;
    @NonNull
    public final TextView dbHitlocation;
    @NonNull
    public final TextView dbHitopening;
    @NonNull
    public final LinearLayout dbMainBoxLines;
    @NonNull
    public final TextView dbname;
    @NonNull
    public final NestedScrollView scrollDetails;
    /**
     * Written by the subclass's setIt; getIt returns whatever was last set, or null before any
     * call.
     */
    @Bindable
    protected de.dralalin.android.app.ui.content.DwEmPharmacyItem mIt;

    protected DbDwDirectoryEmPharmacyDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierMain
        , TextView dbHitlocation
        , TextView dbHitopening
        , LinearLayout dbMainBoxLines
        , TextView dbname
        , NestedScrollView scrollDetails
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierMain = barrierMain;
        this.dbHitlocation = dbHitlocation;
        this.dbHitopening = dbHitopening;
        this.dbMainBoxLines = dbMainBoxLines;
        this.dbname = dbname;
        this.scrollDetails = scrollDetails;
    }
    /**
     * Abstract so the concrete binding can mark itself dirty and request a rebind, not merely
     * store the item.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DwEmPharmacyItem It);
    @Nullable
    public de.dralalin.android.app.ui.content.DwEmPharmacyItem getIt() {
        return mIt;
    }

    @NonNull
    public static DbDwDirectoryEmPharmacyDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryEmPharmacyDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true, matching LayoutInflater's own rule; the
        // inflated view is returned inside the binding.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryEmPharmacyDetailsContentBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_details_content, root, attachToRoot, component);
    }
    @NonNull
    public static DbDwDirectoryEmPharmacyDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryEmPharmacyDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with no attachment: the content is inflated standalone, and the caller adds it
        // to a container later.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryEmPharmacyDetailsContentBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_details_content, null, false, component);
    }
    public static DbDwDirectoryEmPharmacyDetailsContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DbDwDirectoryEmPharmacyDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this same details layout.
        return (DbDwDirectoryEmPharmacyDetailsContentBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_details_content);
    }
}
