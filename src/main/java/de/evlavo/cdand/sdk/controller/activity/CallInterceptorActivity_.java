/*
 * Subclass of CallInterceptorActivity that fills the contact service and event broadcaster fields,
 * shows cd_sdk_call_interceptor_layout and binds the contact tile, buttons, menu button and icon.
 * onCreate sets the beans with this activity's notifier current, runs the parent's onCreate,
 * restores the notifier and then sets the layout. That layout's notification calls onViewChanged
 * and then onAfterViews. intent() returns a builder to start it.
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
import de.evlavo.cdand.sdk.model.ContactService_;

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
public final class CallInterceptorActivity_
    extends CallInterceptorActivity implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while the beans are made attach to this activity's notifier; the
        // previous notifier returns after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Beans first, so the parent's onCreate finds them set.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored; notifyViewChanged uses the field directly, so the
        // views still bind.
        setContentView(R.layout.cd_sdk_call_interceptor_layout);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mContactService = ContactService_.getInstance_(this);
        mEventBroadcaster = EventBroadcaster_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the four view fields and repeats onAfterViews.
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

    public static CallInterceptorActivity_.IntentBuilder_ intent(Context context) {
        return new CallInterceptorActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the layout leaves its field null; none is checked here.
        mContactTile = hasViews.internalFindViewById(R.id.cd_sdk_call_interceptor_contact_tile);
        mButtons = hasViews.internalFindViewById(R.id.cd_sdk_call_interceptor_buttons);
        mBtnMenu = hasViews.internalFindViewById(R.id.cd_sdk_call_interceptor_btn_menu);
        mIcon = hasViews.internalFindViewById(R.id.cd_sdk_call_interceptor_icon);
        // Runs after all four fields are set.
        onAfterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CallInterceptorActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, CallInterceptorActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an activity context can get the result back; otherwise a plain start is made
            // and requestCode is ignored.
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
