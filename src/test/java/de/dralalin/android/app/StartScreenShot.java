/*
 * Launches the app through AppStart.launch, prints the class of the fragment on the first screen
 * and the visible texts of that screen, then draws the decor view's root into a bitmap and writes
 * it as a PNG under target. The controller closes when the try block ends, after the file is
 * written.
 */
package de.dralalin.android.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command: launches the app through its launcher intent, prints what the first screen
 * shows and writes it to target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartScreenShot
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenShot {

    /**
     * The class runs in native graphics mode, so drawing into the bitmap renders real pixels. The
     * method asserts nothing and is useful only for what it prints and writes.
     */
    @Test
    public void shot() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View root = c.get().getWindow().getDecorView().getRootView();
            System.out.println("FIRST SCREEN (" + AppStart.currentFragment(c.get()).getClass().getSimpleName() + "):");
            print(root);
            // The bitmap takes the root's laid-out size, and createBitmap throws on a zero width
            // or height, so the screen must already be laid out when launch returns.
            Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bm));
            // The relative path resolves against the working directory; FileOutputStream fails if
            // target does not exist there.
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREENSHOT " + png.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
        }
    }

    /** The text of every visible TextView, and the hint of an empty EditText. */
    private static void print(View v) {
        // isShown also checks every ancestor, so returning here skips a hidden view together with
        // its whole subtree.
        if (!v.isShown()) return;
        // EditText extends TextView, so an EditText with text falls to the second branch and
        // prints like any text. One with neither text nor hint prints nothing.
        if (v instanceof EditText && ((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null) {
            System.out.println("  [" + ((EditText) v).getHint() + "]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        // The recursion runs depth-first in child index order, so the printed lines follow the
        // hierarchy from top to bottom.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
        }
    }
}
