/*
 * Adds inflation, binding and the text manager lookup to AppReviewOverlay. Each constructor
 * registers the instance with a private OnViewChangedNotifier and fetches the text manager
 * singleton. The first onFinishInflate inflates the bottom-aligned overlay layout and fires the
 * notifier. onViewChanged binds five layout children into the inherited fields, then calls
 * onAfterViews, which swaps all children for the review content. The build methods complete this
 * setup before returning the instance.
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
import de.evlavo.cdand.sdk.controller.FeatureAwareTextManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppReviewOverlay_ extends AppReviewOverlay
    implements HasViews, OnViewChangedListener {

  /**
   * Ensures inflation and the call to onAfterViews happen once, even if build and XML inflation
   * both reach onFinishInflate.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ =
       new OnViewChangedNotifier();

  public AppReviewOverlay_(Context context) {
    super(context);
    init_();
  }

  public AppReviewOverlay_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public AppReviewOverlay_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public static AppReviewOverlay build(Context context) {
    AppReviewOverlay_ instance = new AppReviewOverlay_(context);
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
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Looked up while this instance's notifier is current, in the constructor, so the text manager
    // exists before inflation.
    mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
    // The previous static notifier is restored so that other views' registrations go where they
    // did before.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public static AppReviewOverlay build(Context context, AttributeSet attrs) {
    AppReviewOverlay_ instance = new AppReviewOverlay_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static AppReviewOverlay build(Context context, AttributeSet attrs, int defStyle) {
    AppReviewOverlay_ instance = new AppReviewOverlay_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
    mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
    mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
    mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
    mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    // The fields above are looked up before onAfterViews runs, because it removes every child,
    // including the ones just bound, and adds the review view in their place.
    onAfterViews();
  }
}
