/*
 * Declares the binding type for the directory hit details layout. It holds a DwTbItem.FromList
 * variable and one container view, detailsLdContainer. Static inflate and bind factories create or
 * attach db_dw_directoryhit_details, and a subclass implements setIt.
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

import de.dralalin.android.app.ui.content.DwTbItem;

/**
* This class holds all {@link View}s, {@link ViewStub}s and compound {@link ViewDataBinding}s
* that have an ID, ViewStub, or are inside an include that has been merged.
*/
public abstract class DbDwDirectoryhitDetailsBinding extends ViewDataBinding {

    @Bindable
    protected DwTbItem.FromList mIt;

    /**
     * The subclass supplies the container taken from its mapped views, and the reference is stored
     * once in a final field.
     */
    protected DbDwDirectoryhitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @Nullable android.widget.FrameLayout detailsLdContainer) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.detailsLdContainer = detailsLdContainer;
    }

    @Nullable
    public DwTbItem.FromList getIt() {
        return mIt;
    }

    /**
     * Abstract: how the item reaches the views is left to the implementing subclass.
     */
    public abstract void setIt(@Nullable DwTbItem.FromList it);

    @Nullable
    public final android.widget.FrameLayout detailsLdContainer;

    @NonNull
    public static DbDwDirectoryhitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. The overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryhitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DbDwDirectoryhitDetailsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directoryhit_details, root, attachToRoot, component);
    }
    @NonNull
    public static DbDwDirectoryhitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryhitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container's layout parameters are applied.
        return ViewDataBinding.<DbDwDirectoryhitDetailsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directoryhit_details, null, false, component);
    }
    @NonNull
    public static DbDwDirectoryhitDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryhitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from db_dw_directoryhit_details.
        return (DbDwDirectoryhitDetailsBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directoryhit_details);
    }
}
