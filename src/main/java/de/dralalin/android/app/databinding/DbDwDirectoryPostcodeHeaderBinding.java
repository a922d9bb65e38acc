/*
 * Declares the binding type for the postcode header layout: it holds a DwPostalCodeHitlistModel
 * variable and static factories that inflate or attach that layout. Callers get an instance
 * through inflate or bind, then hand it a model with setIt, which the concrete subclass implements
 * to refresh the two header texts.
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

import de.dralalin.android.app.ui.content.DwPostalCodeHitlistModel;

/**
* This class holds all {@link View}s, {@link ViewStub}s and compound {@link ViewDataBinding}s
* that have an ID, ViewStub, or are inside an include that has been merged.
*/
public abstract class DbDwDirectoryPostcodeHeaderBinding extends ViewDataBinding {

    @Bindable
    protected DwPostalCodeHitlistModel mIt;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DbDwDirectoryPostcodeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @Nullable
    public DwPostalCodeHitlistModel getIt() {
        return mIt;
    }

    /**
     * In the shown subclass, this stores the model and schedules a rebind, so the views change on
     * the next binding pass and not during this call.
     */
    public abstract void setIt(@Nullable DwPostalCodeHitlistModel it);

    @NonNull
    public static DbDwDirectoryPostcodeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. When attachToRoot is true, the inflated
        // view is added to root, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DbDwDirectoryPostcodeHeaderBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_postcode_header, root, attachToRoot, component);
    }
    @NonNull
    public static DbDwDirectoryPostcodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container's layout parameters are applied.
        return ViewDataBinding.<DbDwDirectoryPostcodeHeaderBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_postcode_header, null, false, component);
    }
    @NonNull
    public static DbDwDirectoryPostcodeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from db_dw_directory_postcode_header.
        return (DbDwDirectoryPostcodeHeaderBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directory_postcode_header);
    }
}
