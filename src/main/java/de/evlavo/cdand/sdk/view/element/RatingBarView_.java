/*
 * Wires RatingBarView to its layout. Each constructor registers the instance with a private
 * OnViewChangedNotifier. The first onFinishInflate inflates the rating bar layout into this view
 * and fires the notifier. Its onViewChanged binds the average text, total text and star container,
 * then calls onAfterViews to create the stars. The build methods run onFinishInflate immediately,
 * so an instance made in code is ready for updateView on return.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RatingBarView_ extends RatingBarView
    implements HasViews, OnViewChangedListener {

  /**
   * Limits inflation and star creation to one run; a second onViewChanged would call onAfterViews
   * again and append another five stars to the container.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ =
       new OnViewChangedNotifier();

  public RatingBarView_(Context context) {
    super(context);
    init_();
  }

  public RatingBarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public RatingBarView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public static RatingBarView build(Context context) {
    RatingBarView_ instance = new RatingBarView_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.cd_sdk_rating_bar, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Registration goes to the notifier that replaceNotifier just made current; the previous
    // static notifier is restored so other views being set up are unaffected.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lets the notifier's listeners look up children of this view by id, typed to whatever the
    // caller casts to.
    return (T) findViewById(id);
  }

  public static RatingBarView build(Context context, AttributeSet attrs) {
    RatingBarView_ instance = new RatingBarView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static RatingBarView build(Context context, AttributeSet attrs, int defStyle) {
    RatingBarView_ instance = new RatingBarView_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mAvgCount = (TextView) hasViews.internalFindViewById(R.id.avgCount);
    mTotalCount = (TextView) hasViews.internalFindViewById(R.id.totalCount);
    mLayStars = (LinearLayout) hasViews.internalFindViewById(R.id.lay_stars);
    // onAfterViews adds stars to mLayStars, so it runs only after the three lookups above have
    // filled the fields.
    onAfterViews();
  }
}
