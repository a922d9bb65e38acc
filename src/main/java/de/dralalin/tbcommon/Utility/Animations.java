/*
 * Expands or collapses a view by animating its layout height, or sets the end state at once when
 * anim is false. Collapse records the view's measured height as a view tag, and expand prefers
 * that tag over a fresh measurement, so the two work as a pair on one view. Each frame sets a new
 * height and requests a layout pass.
 */
package de.dralalin.tbcommon.Utility;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import de.dralalin.android.R;

public class Animations {
    public static void expand(View v) {
        expand(v, true);
    }

    public static void expand(View v, boolean anim) {
        // Measures at the parent's exact width with unbounded height to get the height the content
        // needs; this relies on the parent already having a width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight;
        if (v.getTag(R.string.heightkey) != null) {
            targetHeight = (int) v.getTag(R.string.heightkey);
        } else {
            targetHeight = v.getMeasuredHeight();
        }

        v.setVisibility(View.VISIBLE);
        if (!anim) {
            v.getLayoutParams().height = targetHeight;
        } else {

            v.getLayoutParams().height = 0;
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The last frame switches to wrap content, so the expanded view can later
                    // follow changes in its content instead of keeping a fixed pixel height.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Duration is twice the height in dp plus 100 ms: 300 px at density 2 is 150 dp, so
            // the animation runs 400 ms.
            a.setDuration(((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density)) * 2 + 100);
            v.startAnimation(a);
        }
    }

    public static void collapse(View v) {
        collapse(v, true);
    }

    public static void collapse(View v, boolean anim) {
        final int initialHeight = v.getMeasuredHeight();
        // Only the first collapse records a height, so later collapses keep the size that was
        // stored first.
        if (v.getTag(R.string.heightkey) == null) {
            v.setTag(R.string.heightkey, initialHeight);
        }
        if (!anim) {
            v.setVisibility(View.GONE);
        } else {

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration(((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density)) * 2 + 100);
            v.startAnimation(a);
        }
    }
}
