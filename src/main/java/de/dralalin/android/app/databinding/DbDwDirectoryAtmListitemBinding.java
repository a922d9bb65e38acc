/*
 * Declares the binding for an ATM list item layout. It exposes seven views as public final fields
 * and holds two bindable variables: the DwATMItem and a LiveData whose value marks the highlighted
 * entry. Static factories inflate the layout or attach to an already-inflated view, and each
 * returns the concrete binding selected for that layout. The setters are abstract so the subclass
 * can set dirty bits, register observers and request rebinds.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class DbDwDirectoryAtmListitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cvDistanceHitlist;
    @NonNull
    public final TextView dbHitgroup;
    @NonNull
    public final TextView dbHitlocation;
    @NonNull
    public final FrameLayout dblogo;
    @NonNull
    public final TextView dbname;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView tvDistance;
    /**
     * A raw LiveData; the implementation compares its current value against the item's raw hit to
     * choose a highlighted background.
     */
    @Bindable
    protected LiveData mHighlightedItemLivedata;
    @Bindable
    protected de.dralalin.android.app.ui.content.DwATMItem mIt;

    protected DbDwDirectoryAtmListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cvDistanceHitlist
        , TextView dbHitgroup
        , TextView dbHitlocation
        , FrameLayout dblogo
        , TextView dbname
        , ImageView imageView2
        , TextView tvDistance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDistanceHitlist = cvDistanceHitlist;
        this.dbHitgroup = dbHitgroup;
        this.dbHitlocation = dbHitlocation;
        this.dblogo = dblogo;
        this.dbname = dbname;
        this.imageView2 = imageView2;
        this.tvDistance = tvDistance;
    }
    /**
     * Left abstract so the subclass can swap the observer registration and mark the row dirty, not
     * just store the reference.
     */
    public abstract void setHighlightedItemLivedata(@Nullable LiveData HighlightedItemLivedata);
    @Nullable
    public LiveData getHighlightedItemLivedata() {
        return mHighlightedItemLivedata;
    }
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DwATMItem It);
    @Nullable
    public de.dralalin.android.app.ui.content.DwATMItem getIt() {
        return mIt;
    }

    @NonNull
    public static DbDwDirectoryAtmListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryAtmListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates db_dw_directory_atm_listitem under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryAtmListitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_atm_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static DbDwDirectoryAtmListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwDirectoryAtmListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root element's layout params are not
        // resolved against a container.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryAtmListitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directory_atm_listitem, null, false, component);
    }
    public static DbDwDirectoryAtmListitemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DbDwDirectoryAtmListitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a db_dw_directory_atm_listitem layout; any other
        // layout yields a different binding type.
        return (DbDwDirectoryAtmListitemBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directory_atm_listitem);
    }
}
