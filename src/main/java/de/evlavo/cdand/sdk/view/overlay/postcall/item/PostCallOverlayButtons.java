/*
 * A row holding a left and a right button whose labels and click handlers the caller sets. The
 * button fields are filled by the binding subclass after inflation. Both update methods share one
 * helper that sets the text from a string resource and replaces the click listener.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * The left and right buttons of the post-call overlay.
 */
public class PostCallOverlayButtons extends RelativeLayout {

    /**
     * Stays null until the layout is inflated and bound, so the update methods need the view to be
     * fully built first.
     */
    protected Button mBtnLeft;
    protected Button mBtnRight;

    public PostCallOverlayButtons(Context context) {
        super(context);
    }

    public PostCallOverlayButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallOverlayButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * textId must be a string resource id. The given listener replaces any earlier one on the left
     * button.
     */
    public void updateBtnLeft(int textId, OnClickListener clickListener) {
        updateButton(mBtnLeft, textId, clickListener);
    }

    public void updateBtnRight(int textId, OnClickListener clickListener) {
        updateButton(mBtnRight, textId, clickListener);
    }

    private void updateButton(Button button, int textResourceId, OnClickListener clickListener) {
        // The text is resolved through the context, so it follows the current locale. An id that
        // is not a valid string resource throws Resources.NotFoundException.
        button.setText(getContext().getString(textResourceId));
        // Passing null removes click handling from the button.
        button.setOnClickListener(clickListener);

    }

}
