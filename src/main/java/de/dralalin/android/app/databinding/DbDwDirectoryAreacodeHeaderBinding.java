/*
 * Declares the binding type for the area-code directory header: it holds the bound
 * DwACHitlistModel in mIt and offers static factories that inflate or bind
 * R.layout.db_dw_directory_areacode_header. Each factory without a component argument delegates to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), which then calls inflateInternal
 * or ViewDataBinding.bind. Subclasses implement setIt to store the model and schedule a rebind.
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
import de.dralalin.android.app.ui.content.DwACHitlistModel;

public abstract class DbDwDirectoryAreacodeHeaderBinding extends ViewDataBinding {

    @Bindable
    protected DwACHitlistModel mIt;

    protected DbDwDirectoryAreacodeHeaderBinding(
        Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIt(
        @Nullable DwACHitlistModel It);

    @Nullable
    public DwACHitlistModel getIt() {
        return mIt;
    }

    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // The inflated view is added to root only when attachToRoot is true.
        return inflate(
            inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return inflateInternal(
            inflater, R.layout.db_dw_directory_areacode_header, root,
            attachToRoot, component);
    }

    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // Passes a null parent and false, so the header is created detached and without parent
        // layout parameters.
        return inflateInternal(
            inflater, R.layout.db_dw_directory_areacode_header, null, false,
            component);
    }

    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DbDwDirectoryAreacodeHeaderBinding bind(
        @NonNull View view, @Nullable Object component
    ) {
        // The cast relies on the view having been inflated from the area-code header layout.
        return (DbDwDirectoryAreacodeHeaderBinding)bind(
            component, view, R.layout.db_dw_directory_areacode_header);
    }

}
