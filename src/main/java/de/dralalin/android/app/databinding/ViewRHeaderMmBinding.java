/*
 * Abstract data-binding holder for the view_r_header_mm layout: a ConstraintLayout containing a
 * logo, a star rating bar and title, score and count text views, plus a bindable
 * RatingProviderPresentation. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Callers get the
 * concrete subclass built for the layout, and that subclass implements setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

public abstract class ViewRHeaderMmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRatingHeaderMm;

  @NonNull
  public final ImageView ivMmLogo;

  @NonNull
  public final RatingBar rbRatingHeaderStars;

  @NonNull
  public final TextView tvRatingHeaderCount;

  @NonNull
  public final TextView tvRatingHeaderScore;

  @NonNull
  public final TextView tvRatingHeaderTitle;

  @Bindable
  protected RatingProviderPresentation mIt;

  /**
   * _localFieldCount tells the base class how many observable field slots the subclass tracks. The
   * view references are stored once here and never change.
   */
  protected ViewRHeaderMmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRatingHeaderMm, ImageView ivMmLogo, RatingBar rbRatingHeaderStars,
      TextView tvRatingHeaderCount, TextView tvRatingHeaderScore, TextView tvRatingHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRatingHeaderMm = clRatingHeaderMm;
    this.ivMmLogo = ivMmLogo;
    this.rbRatingHeaderStars = rbRatingHeaderStars;
    this.tvRatingHeaderCount = tvRatingHeaderCount;
    this.tvRatingHeaderScore = tvRatingHeaderScore;
    this.tvRatingHeaderTitle = tvRatingHeaderTitle;
  }

  public abstract void setIt(@Nullable RatingProviderPresentation it);

  @Nullable
  public RatingProviderPresentation getIt() {
    return mIt;
  }

  @NonNull
  public static ViewRHeaderMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two non-deprecated overloads just add DataBindingUtil.getDefaultComponent() and delegate
    // to the overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRHeaderMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_r_header_mm and passes root and attachToRoot straight through to
    // inflateInternal, so any attaching is left to the library.
    return ViewDataBinding.<ViewRHeaderMmBinding>inflateInternal(inflater, R.layout.view_r_header_mm, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRHeaderMmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRHeaderMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewRHeaderMmBinding>inflateInternal(inflater, R.layout.view_r_header_mm, null, false, component);
  }

  public static ViewRHeaderMmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRHeaderMmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id on the given view to
    // this type.
    return (ViewRHeaderMmBinding)bind(component, view, R.layout.view_r_header_mm);
  }
}
