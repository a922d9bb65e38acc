/*
 * Turns a MockedContactCell into a working view by inflating its layout into itself and binding
 * the label, phone and edit-icon fields. Each constructor registers the view as a listener on its
 * own notifier. The first onFinishInflate call, made by the framework after XML inflation or by a
 * build method, inflates the layout and notifies that listener, so onViewChanged looks up the
 * child views. The alreadyInflated_ flag makes that happen once per instance.
 */
package de.evlavo.cdand.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MockedContactCell_
    extends MockedContactCell
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call; later calls skip inflation and only run the
     * superclass hook, so children are never added twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MockedContactCell_(Context context) {
        super(context);
        init_();
    }

    public MockedContactCell_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MockedContactCell_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Use these factories for cells made in code: the framework only calls onFinishInflate when
     * inflating from XML, so without this call the fields would stay null.
     */
    public static MockedContactCell build(Context context) {
        MockedContactCell_ instance = new MockedContactCell_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_mocked_contact_cell, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current so the registration lands on it, then restores
        // whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static MockedContactCell build(Context context, AttributeSet attrs) {
        MockedContactCell_ instance = new MockedContactCell_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MockedContactCell build(Context context, AttributeSet attrs, int defStyleAttr) {
        MockedContactCell_ instance = new MockedContactCell_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the inflated layout, which would leave
        // the field null.
        mTvLabel = (TextView) hasViews.internalFindViewById(R.id.tv_label);
        mTvPhone = (TextView) hasViews.internalFindViewById(R.id.tv_phone);
        mIconEdit = (AppCompatImageView) hasViews.internalFindViewById(R.id.ic_edit);
    }

}
