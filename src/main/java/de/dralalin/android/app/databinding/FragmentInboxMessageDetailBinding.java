/*
 * Declares the views and bindable variables of the fragment_inbox_message_detail layout, together
 * with the static factories that inflate or attach a binding for it. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result to this
 * type. The setters for both variables are abstract, so storing them and scheduling a rebind is up
 * to the implementing subclass; the getters just return the protected fields.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.ui.content.InboxMessageViewModel;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentInboxMessageDetailBinding extends ViewDataBinding {
    /**
     * View references are public, final and non-null, fixed once in the constructor from the array
     * the subclass maps out of the inflated layout.
     */
    @NonNull
    public final RecyclerView appointSearchList;
    @NonNull
    public final FrameLayout customizabletoolbar;
    @NonNull
    public final TextView detailMessageBodyText;
    @NonNull
    public final Button detailMessageButton;
    @NonNull
    public final TextView detailMessageHeaderText;
    @NonNull
    public final TextView detailMessageTimeText;
    @NonNull
    public final View imageTopLine;
    @NonNull
    public final View itemTopLine;
    @NonNull
    public final FrameLayout itemView;
    /**
     * Backing fields for the two bindable variables; subclasses write them in their setters and
     * read them while binding.
     */
    @Bindable
    protected InboxMessageViewModel mIt;
    @Bindable
    protected RebindableToolbar mToolbar;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass may register.
     */
    protected FragmentInboxMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView appointSearchList
        , FrameLayout customizabletoolbar
        , TextView detailMessageBodyText
        , Button detailMessageButton
        , TextView detailMessageHeaderText
        , TextView detailMessageTimeText
        , View imageTopLine
        , View itemTopLine
        , FrameLayout itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointSearchList = appointSearchList;
        this.customizabletoolbar = customizabletoolbar;
        this.detailMessageBodyText = detailMessageBodyText;
        this.detailMessageButton = detailMessageButton;
        this.detailMessageHeaderText = detailMessageHeaderText;
        this.detailMessageTimeText = detailMessageTimeText;
        this.imageTopLine = imageTopLine;
        this.itemTopLine = itemTopLine;
        this.itemView = itemView;
    }
    public abstract void setIt(@Nullable InboxMessageViewModel It);
    @Nullable
    public InboxMessageViewModel getIt() {
        return mIt;
    }
    public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);
    @Nullable
    public RebindableToolbar getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInboxMessageDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_inbox_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInboxMessageDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_inbox_message_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentInboxMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxMessageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInboxMessageDetailBinding)bind(bindingComponent, view, de.dralalin.android.app.R.layout.fragment_inbox_message_detail);
    }
}
