/*
 * Declares the binding type for one postcode list row. It holds a DwPostalCodeItem variable and
 * exposes nine row views as public final fields, each assigned once in the constructor. Static
 * inflate and bind factories create or attach the db_dw_directory_postcode_listitem layout. The
 * subclass supplies setIt and the logic that fills the views.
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

import de.dralalin.android.app.ui.content.DwPostalCodeItem;

/**
* This class holds all {@link View}s, {@link ViewStub}s and compound {@link ViewDataBinding}s
* that have an ID, ViewStub, or are inside an include that has been merged.
*/
public abstract class DbDwDirectoryPostcodeListitemBinding extends ViewDataBinding {

    @Bindable
    protected DwPostalCodeItem mIt;

    /**
     * The subclass passes the views in this parameter order, taken from its mapped slots. Swapping
     * two arguments of the same type would compile but bind the wrong views.
     */
    protected DbDwDirectoryPostcodeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @Nullable androidx.constraintlayout.widget.Guideline guidelineValueTexts, @Nullable android.widget.TextView licenseCodeTitle, @Nullable android.widget.TextView licenseCodeValue, @Nullable android.widget.TextView stateTitle, @Nullable android.widget.TextView stateValue, @Nullable android.widget.TextView tvName, @Nullable android.widget.TextView tvZip, @Nullable android.view.View view2, @Nullable android.widget.TextView zipAreaTitle) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.guidelineValueTexts = guidelineValueTexts;
        this.licenseCodeTitle = licenseCodeTitle;
        this.licenseCodeValue = licenseCodeValue;
        this.stateTitle = stateTitle;
        this.stateValue = stateValue;
        this.tvName = tvName;
        this.tvZip = tvZip;
        this.view2 = view2;
        this.zipAreaTitle = zipAreaTitle;
    }

    @Nullable
    public DwPostalCodeItem getIt() {
        return mIt;
    }

    /**
     * In the shown subclass, this schedules a rebind rather than writing the views directly.
     */
    public abstract void setIt(@Nullable DwPostalCodeItem it);

    /**
     * The view fields are final and assigned only in the constructor, so a binding keeps the same
     * view references for its whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineValueTexts;
    @Nullable
    public final android.widget.TextView licenseCodeTitle;
    @Nullable
    public final android.widget.TextView licenseCodeValue;
    @Nullable
    public final android.widget.TextView stateTitle;
    @Nullable
    public final android.widget.TextView stateValue;
    @Nullable
    public final android.widget.TextView tvName;
    @Nullable
    public final android.widget.TextView tvZip;
    /**
     * view2 is the divider, whose visibility the subclass takes from the item.
     */
    @Nullable
    public final android.view.View view2;
    @Nullable
    public final android.widget.TextView zipAreaTitle;

    @NonNull
    public static DbDwDirectoryPostcodeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. The overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DbDwDirectoryPostcodeListitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_postcode_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static DbDwDirectoryPostcodeListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container's layout parameters are applied.
        return ViewDataBinding.<DbDwDirectoryPostcodeListitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_postcode_listitem, null, false, component);
    }
    @NonNull
    public static DbDwDirectoryPostcodeListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryPostcodeListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from db_dw_directory_postcode_listitem.
        return (DbDwDirectoryPostcodeListitemBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directory_postcode_listitem);
    }
}
