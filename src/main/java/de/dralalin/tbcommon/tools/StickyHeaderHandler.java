package de.dralalin.tbcommon.tools;

import android.graphics.drawable.Drawable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.dralalin.android.R;
import de.cyrilin.app.androidlog.Log;

/**
 * Helper class to introduce a UI element to the app-bar that sticks
 */
public class StickyHeaderHandler {

    public static final String TAG = StickyHeaderHandler.class.getSimpleName();
    public final Drawable buttonIcon;
    public final View scrollDeterminator;
    private final OnClickWithTrackingSuffix onClickWithTrackingSuffix;

    /**
     * Constructor
     * @param buttonIcon The drawable which will be shown in the sticky header
     * @param scrollDeterminator View which is used to determine amount of scrolling
     * @param onClickWithTrackingSuffix Callback for clicks on the sticky header, may be null
     */
    public StickyHeaderHandler(final Drawable buttonIcon, final View scrollDeterminator,
            final OnClickWithTrackingSuffix onClickWithTrackingSuffix) {
        super();
        this.buttonIcon = buttonIcon;
        this.scrollDeterminator = scrollDeterminator;
        this.onClickWithTrackingSuffix = onClickWithTrackingSuffix;
    }

    /**
     * Forwards the click to the callback, if one is set
     */
    public void onClickWithTrackingSuffix(final View v, final String trackingSuffix) {
        if(this.onClickWithTrackingSuffix != null) {
            this.onClickWithTrackingSuffix.onClickWithTrackingSuffix(v, trackingSuffix);
        }
    }

    /**
     * Creates a click listener which forwards clicks with the given tracking suffix
     */
    public View.OnClickListener clickListenerWithSuffix(final String trackingSuffix) {
        // Each call creates a new listener bound to the given suffix; the null check on the
        // callback happens at click time.
        return v -> onClickWithTrackingSuffix(v, trackingSuffix);
    }

    /**
     * Setup the properties for the sticky header
     * @param appBarLayout The app-bar layout containing the sticky header
     * @param stickyHeaderContainer Layout of the sticky header
     * @param nsv The scrollview we listen to
     * @param tvName TextView containing name
     * @param trackingSuffix Suffix passed along on clicks
     */
    public void setup(final AppBarLayout appBarLayout, final ViewGroup stickyHeaderContainer,
            final FixNestedScrollView nsv, final TextView tvName, final String trackingSuffix) {
        final Listener listener = new Listener(appBarLayout, stickyHeaderContainer, tvName);
        // One Listener serves layout, scroll and touch events so measured positions and offset
        // state are shared.
        nsv.addOnLayoutChangeListener(listener);
        nsv.setOnScrollChangeListener(listener);
        nsv.setOnTouchListener(listener);

        // Without an icon the header image stays in its layout-defined visibility and no click
        // listener is attached.
        if(buttonIcon != null) {
            final ImageView imageView = (ImageView) appBarLayout
                    .findViewById(R.id.img_hititem_sticky_instead_of_logo_sticky);

            imageView.setImageDrawable(buttonIcon);
            ((View) imageView.getParent()).setOnClickListener(clickListenerWithSuffix(trackingSuffix));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the layout changes (e.g. when the names are rendered) compute the
     * scroll positions based on the scroll-determinator
     */
    class Listener implements View.OnLayoutChangeListener, NestedScrollView.OnScrollChangeListener,
            View.OnTouchListener {
        private final CollapsingToolbarLayout appBarLayoutTitle;
        /** Start scrolling (after this offset) */
        int start = Integer.MAX_VALUE;
        /** End scrolling (at this offset) */
        int end = Integer.MAX_VALUE;
        /** The range being used for the animation (ie if we scroll n pixels past start, offset should be n/(end - start) * range) */
        int range = 80;
        /** Whether the offset is the result of an action-up */
        boolean offsetIsResultOfActionUp = false;
        private final AppBarLayout appBarLayout;
        private final ViewGroup stickyIconAnimationTarget;
        private final TextView toTitleText;
        /** The current used offset */
        int curOffset = 0;
        /** The last offset when a scroll happened - stored to compute movement offset */
        private int lastScrolledOffset;
        /** The last movement of the offset */
        private int lastMovement;
        private int nameFieldTriggerY;
        /** The title we display when were at the top) */
        CharSequence textWhenScrolledUp;
        /** The title we display when were not at the top) */
        CharSequence textWhenScrolledDown;
        /** IMPL: Store text currently - simplifies dispatch and handling == null */
        CharSequence textCurrent;

        public Listener(final AppBarLayout appBarLayout, final ViewGroup animationTarget,
                final TextView triggerField) {
            appBarLayoutTitle = (CollapsingToolbarLayout) appBarLayout
                    .findViewById(R.id.tb_hitinfo);
            this.appBarLayout = appBarLayout;
            this.stickyIconAnimationTarget = animationTarget;
            this.toTitleText = triggerField;
        }

        @Override
        public void onLayoutChange(final View v, final int left, final int top, final int right,
                final int bottom, final int oldLeft, final int oldTop, final int oldRight,
                final int oldBottom) {
            // start stays Integer.MAX_VALUE until the first layout pass, so positions are measured
            // once; later layout changes (e.g. text reflow) do not move start, end or the title
            // trigger.
            if(start < Integer.MAX_VALUE) {
                // No need to re compute the values
                return;
            }
            // The slide distance equals the width of the first child of the sticky container,
            // replacing the default of 80 once layout has happened.
            range = stickyIconAnimationTarget.getChildAt(0).getWidth();
            final int[] loc = new int[2];

            v.getLocationInWindow(loc);
            final int vTop = loc[1];
            scrollDeterminator.getLocationInWindow(loc);

            // Window coordinates are made relative to the scroll view's top, so start is the
            // scrollY at which the determinator's top reaches the scroll view's top.
            start = loc[1] - vTop;
            end = start + scrollDeterminator.getMeasuredHeight();

            // Scroll position at which the name field triggers the title change
            toTitleText.getLocationInWindow(loc);
            nameFieldTriggerY = loc[1] - vTop;
            Log.info(TAG, "onLayoutChange result", start, end, nameFieldTriggerY);
        }

        @Override
        public void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY,
                final int oldScrollX, final int oldScrollY) {
            // Until onLayoutChange has measured positions, scrolling leaves title and offset
            // untouched.
            if(start == Integer.MAX_VALUE) {
                return;
            }
            // After a snap on finger release, ongoing fling scroll events must not overwrite the
            // snapped offset; the next ACTION_DOWN or ACTION_MOVE clears this flag.
            if(offsetIsResultOfActionUp) {
                return;
            }

            final int newOffset;
            if(scrollY > end) {
                newOffset = -range;
            } else if(scrollY <= start) {
                newOffset = 0;
            } else {

                // Linear interpolation from 0 to -range; the divisor is at least 10 to avoid
                // dividing by zero for a flat determinator. Example: start 100, end 300, range 80,
                // scrollY 150 gives -(80 * 50/200) = -20.
                newOffset = -(int) (range * (((float) (scrollY - start)) / Math.max(10, end - start)));
            }

            // Both original texts are captured lazily on the first switch in either direction, so
            // the toolbar's initial title can be restored when scrolling back up.
            if(scrollY > nameFieldTriggerY) {
                if(textWhenScrolledDown == null || !textWhenScrolledDown.equals(textCurrent)) {
                    // First invocation under these circumstances, store the texts to avoid
                    // setTitle-overload - so, we set it if it is not yet set
                    if(textWhenScrolledUp == null) {
                        textWhenScrolledUp = appBarLayoutTitle.getTitle();
                    }
                    if(textWhenScrolledDown == null) {
                        textWhenScrolledDown = toTitleText.getText();
                    }

                    textCurrent = textWhenScrolledDown;
                    appBarLayoutTitle.setTitle(textCurrent);
                }
                // The app bar is collapsed only while the icon is still fully in place, i.e.
                // before any slide has started.
                if(curOffset == 0) {
                    appBarLayout.setExpanded(false, true);
                }
            } else {
                if(textWhenScrolledUp == null || !textWhenScrolledUp.equals(textCurrent)) {
                    // First invocation under these circumstances, store the texts to avoid
                    // setTitle-overload - so, we set it if it is not yet set
                    if(textWhenScrolledUp == null) {
                        textWhenScrolledUp = appBarLayoutTitle.getTitle();
                    }
                    if(textWhenScrolledDown == null) {
                        textWhenScrolledDown = toTitleText.getText();
                    }
                    textCurrent = textWhenScrolledUp;
                    appBarLayoutTitle.setTitle(textCurrent);
                }
            }

            // lastMovement keeps its sign for onTouch: positive means the offset grew toward 0
            // (scrolling up), which decides the snap direction.
            lastMovement = newOffset - lastScrolledOffset;
            lastScrolledOffset = newOffset;
            setOffset(newOffset);
        }

        private void setOffset(final int newOffset) {
            // The cast assumes the container's parent hands out MarginLayoutParams; the slide is
            // done by a negative left margin.
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) stickyIconAnimationTarget.getLayoutParams();
            lp.setMargins(newOffset, 0, 0, 0);
            stickyIconAnimationTarget.setLayoutParams(lp);
            this.curOffset = newOffset;
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            final int action = event.getAction();
            if(action == MotionEvent.ACTION_UP) {
                // Only a partly slid icon is snapped; offsets of exactly 0 or -range are already
                // at rest.
                if(curOffset > -range && curOffset < 0) {
                    // Between states, scroll backward OR forward, depending on last
                    // movement
                    if(lastMovement > 0) {
                        setOffset(0);
                    } else {
                        setOffset(-range);
                    }
                    offsetIsResultOfActionUp = true;
                }

            } else if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                offsetIsResultOfActionUp = false;
            }
            // Returning false leaves the event unconsumed, so the scroll view keeps scrolling
            // normally.
            return false;
        }
    }

    /**
     * Callback-Interface
     */
    public interface OnClickWithTrackingSuffix {
        public void onClickWithTrackingSuffix(View v, String suffix);
    }
}
