/*
 * Supplies the single MockDataManager of the process, built lazily from the application context.
 * init_ sets the preferences manager before calling onAfterInject, which reads the stored contacts
 * through it, so that order is required.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.sdk.controller.PreferencesManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Use this class to access mocked data
 */
public final class MockDataManager_
    extends MockDataManager
{


    private Context context_;
    private Object rootFragment_;

    private MockDataManager_(Context context) {
        context_ = context;
    }

    private MockDataManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static MockDataManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new MockDataManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mPrefManager = PreferencesManager_.getInstance_(context_);
        onAfterInject();
    }

    private static MockDataManager_ instance_;

}
