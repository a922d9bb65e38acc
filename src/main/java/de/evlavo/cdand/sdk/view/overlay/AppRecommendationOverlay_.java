/*
 * Adds layout inflation, view binding and dependency lookup to AppRecommendationOverlay. Each
 * constructor registers the instance with a private OnViewChangedNotifier and fetches the text
 * manager and event broadcaster singletons for the context. The first onFinishInflate inflates the
 * bottom-aligned overlay layout and fires the notifier. onViewChanged then binds the menu button,
 * overlay container, top, content and header into the inherited fields. The build methods call
 * onFinishInflate at once, so a view made in code is set up on return.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.FeatureAwareTextManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppRecommendationOverlay_ extends AppRecommendationOverlay
    implements HasViews, OnViewChangedListener {

  /**
   * Stops a second inflation when build and XML inflation both reach onFinishInflate; inflating
   * twice would add the layout's children again.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ =
       new OnViewChangedNotifier();

  public AppRecommendationOverlay_(Context context) {
    super(context);
    init_();
  }

  public AppRecommendationOverlay_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public AppRecommendationOverlay_(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public static AppRecommendationOverlay build(Context context) {
    AppRecommendationOverlay_ instance = new AppRecommendationOverlay_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // The registration below goes to this instance's notifier, which is made current only for
    // these steps.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Both lookups happen in the constructor, so mTextManager and mEventBroadcaster are ready
    // before the layout is inflated or any button is clicked.
    mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
    mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
    // Restores whichever notifier was current, so listeners of an enclosing view being set up are
    // not captured by this one.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public static AppRecommendationOverlay build(Context context, AttributeSet attrs) {
    AppRecommendationOverlay_ instance = new AppRecommendationOverlay_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static AppRecommendationOverlay build(Context context, AttributeSet attrs,
      int defStyle) {
    AppRecommendationOverlay_ instance = new AppRecommendationOverlay_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The casts assume the ids in the bottom-aligned overlay layout have these widget types; a
    // mismatch fails here with a ClassCastException.
    mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
    mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
    mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
    mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
    mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
  }
}
