/*
 * Abstract binding for the bindable_retargeting layout: it holds final references to eight views
 * and the bound RetargetingSupport item. Its static inflate and bind overloads create or attach
 * instances. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those call into ViewDataBinding with this layout's resource
 * id. A subclass supplies setIt, which drives the actual view updates.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BindableRetargetingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRetargetingWithText;
    @NonNull
    public final android.widget.ImageView ivFullitemImage;
    @NonNull
    public final android.widget.ImageView ivRetargetingPic;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline labelsbarrier;
    @NonNull
    public final android.widget.FrameLayout llContainerRetargetingPic;
    @NonNull
    public final android.widget.TextView tvRetargetingHeadline1;
    @NonNull
    public final android.widget.TextView tvRetargetingHeadline2;
    @NonNull
    public final android.widget.TextView tvRetargetingText;
    /**
     * The bound item, written only by the subclass's setIt and read back through getIt; it may be
     * null.
     */
    @Bindable
    protected de.dralalin.android.app.ui.content.RetargetingSupport mIt;

    /**
     * Receives the views already resolved by the subclass and stores them. _localFieldCount tells
     * ViewDataBinding how many observable fields may be registered.
     */
    protected BindableRetargetingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRetargetingWithText, android.widget.ImageView ivFullitemImage, android.widget.ImageView ivRetargetingPic, androidx.constraintlayout.widget.Guideline labelsbarrier, android.widget.FrameLayout llContainerRetargetingPic, android.widget.TextView tvRetargetingHeadline1, android.widget.TextView tvRetargetingHeadline2, android.widget.TextView tvRetargetingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRetargetingWithText = clRetargetingWithText;
        this.ivFullitemImage = ivFullitemImage;
        this.ivRetargetingPic = ivRetargetingPic;
        this.labelsbarrier = labelsbarrier;
        this.llContainerRetargetingPic = llContainerRetargetingPic;
        this.tvRetargetingHeadline1 = tvRetargetingHeadline1;
        this.tvRetargetingHeadline2 = tvRetargetingHeadline2;
        this.tvRetargetingText = tvRetargetingText;
    }

    /**
     * Implementations must store the item in mIt and schedule a rebind, so that getIt and the
     * views agree.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.RetargetingSupport it);
    @Nullable
    public de.dralalin.android.app.ui.content.RetargetingSupport getIt() {
        return mIt;
    }

    @NonNull
    public static BindableRetargetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableRetargetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The explicit generic type lets inflateInternal return this binding type without a cast
        // at the call site.
        return androidx.databinding.ViewDataBinding.<BindableRetargetingBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_retargeting, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static BindableRetargetingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableRetargetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so no layout parameters from a parent are applied.
        return androidx.databinding.ViewDataBinding.<BindableRetargetingBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_retargeting, null, false, _bindingComponent);
    }
    @NonNull
    public static BindableRetargetingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableRetargetingBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        return (BindableRetargetingBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.bindable_retargeting);
    }
}
