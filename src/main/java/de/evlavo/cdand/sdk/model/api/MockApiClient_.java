/*
 * Provides the one MockApiClient of the process, created lazily from the application context.
 * mMockDataManager stays null until init_ sets it from its own singleton. The instance is
 * therefore usable only after getInstance_ has returned.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MockApiClient_
    extends MockApiClient
{


    private Context context_;
    private Object rootFragment_;

    private MockApiClient_(Context context) {
        super(context);
        context_ = context;
    }

    private MockApiClient_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static MockApiClient_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new MockApiClient_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mMockDataManager = MockDataManager_.getInstance_(context_);
    }

    private static MockApiClient_ instance_;

}
