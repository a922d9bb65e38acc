/*
 * Declares the binding type for an area-code list row: it exposes the area, name and zipAreaTitle
 * TextViews and holds the bound DwACItem. Static inflate and bind methods resolve to
 * R.layout.db_dw_directory_areacode_listitem, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and implements
 * setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwACItem;

public abstract class DbDwDirectoryAreacodeListitemBinding extends ViewDataBinding {

    @Bindable
    protected DwACItem mIt;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView zipAreaTitle;

    /**
     * The views are assigned once here from the subclass's binding array and stay fixed, since the
     * fields are final.
     */
    protected DbDwDirectoryAreacodeListitemBinding(
        Object _bindingComponent, View _root, int _localFieldCount, TextView tvArea,
        TextView tvName, TextView zipAreaTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.zipAreaTitle = zipAreaTitle;
    }

    public abstract void setIt(
        @Nullable DwACItem It);

    @Nullable
    public DwACItem getIt() {
        return mIt;
    }

    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater, R.layout.db_dw_directory_areacode_listitem, root, attachToRoot, component);
    }

    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the row is created detached, without parent layout parameters.
        return inflateInternal(
            inflater, R.layout.db_dw_directory_areacode_listitem, null, false, component);
    }

    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeListitemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from the area-code list-row layout.
        return (DbDwDirectoryAreacodeListitemBinding) bind(component, view,
            R.layout.db_dw_directory_areacode_listitem);
    }

}
