/*
 * Declares the binding type for the ATM directory header: it holds two bindable values, a
 * DwATMHitlistModel in mIt and HitlistInputs in mQe, and exposes map and sort ImageButtons.
 * Subclasses implement setIt and setQe, and the getters return the stored fields. Static inflate
 * and bind methods target R.layout.db_dw_directory_atm_header, and the forms without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.HitlistInputs;
import de.dralalin.android.app.ui.content.DwATMHitlistModel;

public abstract class DbDwDirectoryAtmHeaderBinding extends ViewDataBinding {

    @Bindable
    protected DwATMHitlistModel mIt;
    /**
     * Second bindable variable, set independently of mIt through setQe.
     */
    @Bindable
    protected HitlistInputs mQe;
    @NonNull
    public final ImageButton btnMap;
    @NonNull
    public final ImageButton btnSort;

    /**
     * The buttons come from the concrete subclass after it maps the inflated views and stay fixed
     * for the binding's life.
     */
    protected DbDwDirectoryAtmHeaderBinding(
        Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnMap,
        ImageButton btnSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMap = btnMap;
        this.btnSort = btnSort;
    }

    public abstract void setIt(
        @Nullable DwATMHitlistModel It);

    @Nullable
    public DwATMHitlistModel getIt() {
        return mIt;
    }

    public abstract void setQe(
        @Nullable HitlistInputs Qe);

    @Nullable
    public HitlistInputs getQe() {
        return mQe;
    }

    @NonNull
    public static DbDwDirectoryAtmHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the header is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAtmHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater, R.layout.db_dw_directory_atm_header, root, attachToRoot, component);
    }

    @NonNull
    public static DbDwDirectoryAtmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAtmHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Created detached from any parent and without parent layout parameters.
        return inflateInternal(
            inflater, R.layout.db_dw_directory_atm_header, null, false, component);
    }

    @NonNull
    public static DbDwDirectoryAtmHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAtmHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from the ATM header layout.
        return (DbDwDirectoryAtmHeaderBinding)bind(component, view, R.layout.db_dw_directory_atm_header);
    }

}
