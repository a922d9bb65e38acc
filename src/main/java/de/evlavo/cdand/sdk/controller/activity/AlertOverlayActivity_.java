/*
 * Subclass of AlertOverlayActivity that fills its bean fields, shows cd_sdk_overlay_activity and
 * binds the frame layout plus its click handler. In onCreate the beans are set before the parent's
 * onCreate runs, with this activity's notifier installed as the current one. setContentView then
 * fires the notifier, which calls onViewChanged to look up views and finally onAfterViews.
 * intent() gives a builder for starting the activity.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.OnboardingHelper_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.utils.PermissionUtils_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * In the shape of the AndroidAnnotations classes of this SDK (no annotation processor runs in this
 * build): injects the beans, sets the content view and binds its views.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public final class AlertOverlayActivity_
    extends AlertOverlayActivity implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's own notifier becomes current while the beans are made and the parent's
        // onCreate runs, so listeners registered meanwhile attach here; the earlier one is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Before super.onCreate, so the parent's onCreate can already use the beans.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Last, so the beans are set by the time onViewChanged runs onAfterViews.
        setContentView(R.layout.cd_sdk_overlay_activity);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier installed just above, that is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mOnboardingHelper = OnboardingHelper_.getInstance_(this);
        mPermissionUtils = PermissionUtils_.getInstance_(this);
        mEventBroadcaster = EventBroadcaster_.getInstance_(this);
        mPrefManager = PreferencesManager_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change rebinds: a second setContentView looks the views up again and runs
        // onAfterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static AlertOverlayActivity_.IntentBuilder_ intent(Context context) {
        return new AlertOverlayActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null when the layout lacks this id; the guard below then leaves the background without a
        // click handler.
        mFrameLayout = hasViews.internalFindViewById(R.id.cd_sdk_frame_layout);
        View view_cd_sdk_frame_layout = hasViews.internalFindViewById(R.id.cd_sdk_frame_layout);
        if (view_cd_sdk_frame_layout != null) {
            view_cd_sdk_frame_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertOverlayActivity_.this.onBackgroundClicked();
                }
            });
        }
        // Runs only after the field and click handler are set, so it can rely on them.
        onAfterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AlertOverlayActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, AlertOverlayActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // From an activity, the result comes back to it; any other context just starts the
            // activity and the request code is dropped.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }

}
