/*
 * Lets the user drag this layout's content vertically between an open position (scroll Y 0) and a
 * closed one (scroll Y equal to minus the listener's margin distance). The listener supplies that
 * distance and holds the open/closed flag. onTouchEvent scrolls live during a drag and hands off
 * to handleFingerUp, which snaps to one end and reports it; doScrollTo animates through the
 * Scroller and computeScroll. Every scroll passes through the overridden scrollTo, which shrinks a
 * listener-supplied child while closed and restores it afterwards. setListener must run before any
 * scroll or touch, because these dereference the listener.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class ScrollerRelativeLayout extends RelativeLayout {

    private static final String TAG = ScrollerRelativeLayout.class.getSimpleName();

    public interface IViewGroupScrollerListener {

        boolean isScrolled();
        View variableSizedChild();
        void onClosed();
        void onOpened();
        void setScrolled(boolean value);
        int getMarginDis();
    }
    /**
     * Source of the margin distance, the scrolled flag and the child to resize; null until
     * setListener runs.
     */
    private IViewGroupScrollerListener parent;

    private Scroller scroller;
    private PointF downPoint;
    /**
     * Layout height of the variable-sized child saved when it was shrunk; null means not shrunk,
     * so each close shrinks once and each later non-closed scroll restores once.
     */
    Integer unshrunkHeight;

    public ScrollerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
    }

    /**
     * Only the exact closed offset counts as closed: with a margin of 300, y = -300 shrinks the
     * child and any other y, even -299, restores it. Both resizes are posted to the child's
     * handler instead of being applied inside the scroll call.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        final View variableSizedChild = parent.variableSizedChild();
        if (variableSizedChild == null)
            return;
        final int marginDis = parent.getMarginDis();
        final boolean closed = y == -marginDis;
        if (unshrunkHeight != null && ! closed) {
            final int newHeight = unshrunkHeight;
            unshrunkHeight = null;
            Handler handler = variableSizedChild.getHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = variableSizedChild.getLayoutParams();
                    layoutParams.height = newHeight;
                    variableSizedChild.setLayoutParams(layoutParams);
                }
            });
        } else if (unshrunkHeight == null && closed) {
            unshrunkHeight = variableSizedChild.getLayoutParams().height;
            Handler handler = variableSizedChild.getHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = variableSizedChild.getLayoutParams();
                    // Takes the current measured height, so the child loses exactly marginDis
                    // pixels while closed; the saved layout height, which may be a
                    // MATCH_PARENT-style constant, is what comes back.
                    layoutParams.height = variableSizedChild.getHeight() - marginDis;
                    variableSizedChild.setLayoutParams(layoutParams);
                }
            });
        }
    }

    public void setListener(IViewGroupScrollerListener list) {
        parent = list;
    }

    /**
     * Scroller takes its third and fourth arguments as distances, so the vertical animation ends
     * at the current Y plus dest after speed milliseconds; computeScroll drives the frames.
     */
    public void doScrollTo(int dest, int speed) {
        final int dx = getScrollX();
        final int dy = getScrollY();

        scroller.startScroll(dx, dy, getScrollX(), dest, speed);
        invalidate();
    }

    /**
     * Called while drawing; as long as the Scroller reports an offset, it is applied and
     * invalidate requests the next frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint = new PointF(event.getRawX(), event.getRawY());
            // When closed, a touch whose raw Y lies above the revealed gap height is declined by
            // returning false, so the rest of that gesture is not delivered here.
            if (parent.isScrolled()) {
                if (downPoint.y < Math.abs(getScrollY())) {
                    return false;
                }
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            PointF currentPoint = new PointF(event.getRawX(), event.getRawY());
            float dis = (currentPoint.y - downPoint.y);

            // Downward drags act only when open and follow the finger: 120 px down scrolls to
            // -120. Going past the closed offset settles at once.
            if (dis > 0) {
                if (!parent.isScrolled()) {
                    scrollTo(0, -(int) dis);
                    if (getScrollY() < (-parent.getMarginDis())) {
                        handleFingerUp(event);
                    }
                }
            }
            else if (dis < 0) {
                // Upward drags act only when closed and count back from the closed offset: with a
                // margin of 300, 100 px up gives -200. Going past 0 settles at once.
                if (parent.isScrolled()) {
                    scrollTo(0, -parent.getMarginDis() - (int) dis);
                    if (getScrollY() > 0) {
                        handleFingerUp(event);
                    }
                }
            }
            invalidate();
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            handleFingerUp(event);
        }

        return true;
    }

    /**
     * A drag of at least half the margin minus 50 px switches state: a margin of 300 gives a
     * threshold of 100, so 120 px down from open closes and 80 px snaps back open. A zero drag, or
     * a drag away from the current end, changes nothing.
     */
    private void handleFingerUp(MotionEvent event) {
        float dis = event.getRawY() - downPoint.y;
        if (dis > 0) {
            if (!parent.isScrolled()) {
                if (dis >= (parent.getMarginDis() / 2 - 50)) {
                    scrollTo(0, -parent.getMarginDis());
                    parent.onClosed();
                    parent.setScrolled(true);
                } else {
                    scrollTo(0, 0);
                    parent.onOpened();
                }
            }
        }
        else if (dis < 0) {
            if (parent.isScrolled()) {
                if (-dis >= (parent.getMarginDis() / 2 - 50)) {
                    scrollTo(0, 0);
                    parent.onOpened();
                    parent.setScrolled(false);
                } else {
                    scrollTo(0, -parent.getMarginDis());
                    parent.onClosed();
                }
            }
        }
        invalidate();
    }
}
