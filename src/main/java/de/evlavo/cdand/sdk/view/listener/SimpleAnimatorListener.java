/*
 * Adapter with empty bodies for all four Animator.AnimatorListener callbacks, so a subclass or
 * anonymous class overrides only the ones it handles.
 */
package de.evlavo.cdand.sdk.view.listener;

import android.animation.Animator;

/**
 * An {@link Animator.AnimatorListener} whose methods do nothing, for overriding only the ones
 * needed. Written from its callers in this tree; the first commit does not hold this class.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * On a cancelled animation, Animator calls onAnimationEnd after onAnimationCancel, so an
     * override here also runs on cancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
