/*
 * Adds layout inflation and child-view binding to OverlayItem. Each constructor registers the
 * instance with its own OnViewChangedNotifier. The first call to onFinishInflate inflates the
 * overlay item layout into this view and fires that notifier. Its onViewChanged callback then
 * looks up the icon and text children and stores them in the inherited fields. The static build
 * methods construct an instance and call onFinishInflate at once, so a view created in code has
 * bound fields before it is returned.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OverlayItem_ extends OverlayItem
    implements HasViews, OnViewChangedListener {

  /**
   * Keeps the layout to one inflation when both build and the framework's XML inflation reach
   * onFinishInflate; a second pass would add the layout's children again.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ =
       new OnViewChangedNotifier();

  public OverlayItem_(Context context) {
    super(context);
    init_();
  }

  public OverlayItem_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public OverlayItem_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public static OverlayItem build(Context context) {
    OverlayItem_ instance = new OverlayItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.cd_sdk_overlay_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // replaceNotifier swaps the static current notifier, so the registration below lands on this
    // instance's notifier; putting the previous one back leaves any enclosing view's registrations
    // untouched.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public static OverlayItem build(Context context, AttributeSet attrs) {
    OverlayItem_ instance = new OverlayItem_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static OverlayItem build(Context context, AttributeSet attrs, int defStyle) {
    OverlayItem_ instance = new OverlayItem_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Runs from notifyViewChanged right after inflation; the casts assume the layout's icon and
    // text ids are an AppCompatImageView and a TextView.
    mIconView = (AppCompatImageView) hasViews.internalFindViewById(R.id.icon);
    mTextView = (TextView) hasViews.internalFindViewById(R.id.text);
  }
}
