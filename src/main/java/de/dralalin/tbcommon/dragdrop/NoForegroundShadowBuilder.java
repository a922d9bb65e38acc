/*
 * Draws a drag shadow from the dragged view while hiding a FrameLayout's foreground. The
 * foreground is detached for the duration of the draw and then put back, so the shadow shows the
 * content without the overlay. A weak reference keeps the builder from holding the view alive, and
 * if the view is already gone only an error is logged.
 */
package de.dralalin.tbcommon.dragdrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import de.cyrilin.app.androidlog.Log;

import java.lang.ref.WeakReference;

public class NoForegroundShadowBuilder extends DragSortShadowBuilder {

    private final WeakReference<View> viewRef;

    public NoForegroundShadowBuilder(View view, Point position) {
        super(view, position);
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        View original = viewRef.get();
        if (original != null) {
            Drawable foregroundBackup = null;
            // Only a FrameLayout with a non-null foreground is changed; other views are drawn as
            // they are.
            if (original instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) original;
                if (frameLayout.getForeground() != null) {
                    foregroundBackup = frameLayout.getForeground();
                    frameLayout.setForeground(null);
                }
            }
            original.draw(canvas);
            // The foreground is restored only when it was removed above, so the view is left as it
            // was before the draw.
            if (foregroundBackup != null) {
                ((FrameLayout) original).setForeground(foregroundBackup);
            }
        } else {
            Log.error(TAG, "Asked to draw drag shadow but no view");
        }
    }
}
