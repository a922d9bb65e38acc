/*
 * Shows a swipe icon whose animator set replays in an endless loop once the icon is bound, waiting
 * 500 ms before the first run and 1000 ms between later runs. Detaching cancels the loop, and
 * attaching restarts it with a newly loaded set.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.listener.SimpleAnimatorListener;

/**
 * Hint whose icon animation repeats once views are bound, while the view is attached to a window.
 */
public class PreCallSwipeHint
    extends RelativeLayout
{

    protected AppCompatImageView mIconView;

    private AnimatorSet mSwipeHintAnimator;

    public PreCallSwipeHint(Context context) {
        super(context);
    }

    public PreCallSwipeHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreCallSwipeHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called once the icon view is bound. It tints the icon and starts the loop, which is what
     * makes mSwipeHintAnimator non-null.
     */
    protected void onAfterViews() {
        mIconView.setImageResource(R.drawable.cd_sdk_icon_swipe);
        mIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.cd_sdk_precall_swipe_hint_icon_color));
        animateSwipeHint();
    }

    private void animateSwipeHint() {
        // Loaded anew on each call, so a restart after detach never reuses the cancelled set.
        final AnimatorSet set  = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.cd_sdk_precall_swipe_hint_animation);
        set.setTarget(mIconView);
        mSwipeHintAnimator = set;
        set.setStartDelay(500);
        set.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end listener restarts the same set with the longer delay, which produces the
                // repeat.
                set.setStartDelay(1000);
                set.start();
            }
        });
        set.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before onAfterViews the field is null and nothing starts. After a detach the set is
        // cancelled and no longer started, so a new loop begins.
        if (mSwipeHintAnimator != null && !mSwipeHintAnimator.isStarted()) {
            animateSwipeHint();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSwipeHintAnimator != null) {
            // Listeners are removed first because cancel also reports the end, which would
            // otherwise restart the loop while the view is detached.
            mSwipeHintAnimator.removeAllListeners();
            mSwipeHintAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

}
