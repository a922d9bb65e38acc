/*
 * Declares the view references and the nullable item variable for the details-content layout, and
 * leaves setIt to a concrete subclass. The static inflate and bind methods build an instance
 * either by inflating the layout or by wrapping an already inflated view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * details binding in this package uses this type as the content type of the Rebindable it hands to
 * its container.
 */
package de.dralalin.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

public abstract class DbDwDirectoryhitDetailsContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once in the constructor from views supplied by
     * the concrete subclass.
     */
    @NonNull
    public final FrameLayout affiliatesFrame;

    @NonNull
    public final Barrier barrierMain;

    @NonNull
    public final TextView dbHitlocation;

    @NonNull
    public final TextView dbHitopening;

    @NonNull
    public final LinearLayout dbMainBoxLines;

    @NonNull
    public final FrameLayout dbStars;

    @NonNull
    public final FrameLayout dblogo;

    @NonNull
    public final TextView dbname;

    @NonNull
    public final LinearLayout optionalNotes;

    @NonNull
    public final NestedScrollView scrollDetails;

    @NonNull
    public final TextView tvLastModifiedTime;

    /**
     * Backing field for getIt; since it is protected, only subclasses or package code can write
     * it.
     */
    @Bindable
    protected de.dralalin.android.app.ui.content.DwTbItem mIt;

    /**
     * The localFieldCount argument tells the base class how many observable fields the subclass
     * tracks.
     */
    protected DbDwDirectoryhitDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout affiliatesFrame
        , androidx.constraintlayout.widget.Barrier barrierMain
        , android.widget.TextView dbHitlocation
        , android.widget.TextView dbHitopening
        , android.widget.LinearLayout dbMainBoxLines
        , android.widget.FrameLayout dbStars
        , android.widget.FrameLayout dblogo
        , android.widget.TextView dbname
        , android.widget.LinearLayout optionalNotes
        , androidx.core.widget.NestedScrollView scrollDetails
        , android.widget.TextView tvLastModifiedTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.affiliatesFrame = affiliatesFrame;
        this.barrierMain = barrierMain;
        this.dbHitlocation = dbHitlocation;
        this.dbHitopening = dbHitopening;
        this.dbMainBoxLines = dbMainBoxLines;
        this.dbStars = dbStars;
        this.dblogo = dblogo;
        this.dbname = dbname;
        this.optionalNotes = optionalNotes;
        this.scrollDetails = scrollDetails;
        this.tvLastModifiedTime = tvLastModifiedTime;
    }

    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DwTbItem It);

    @Nullable
    public de.dralalin.android.app.ui.content.DwTbItem getIt() {
        return mIt;
    }

    @NonNull
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryhitDetailsContentBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directoryhit_details_content, root, attachToRoot, component);
    }
    @NonNull
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view receives no layout parameters from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which matches the parentless overload that calls it.
        return androidx.databinding.ViewDataBinding.<DbDwDirectoryhitDetailsContentBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_dw_directoryhit_details_content, null, false, component);
    }
    @NonNull
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding bind(@NonNull android.view.View view) {
        // Delegates using the default binding component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from db_dw_directoryhit_details_content; the
        // layout id lets the base bind pick the matching binding class.
        return (DbDwDirectoryhitDetailsContentBinding)bind(component, view, de.dralalin.android.app.R.layout.db_dw_directoryhit_details_content);
    }
}
