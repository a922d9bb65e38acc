package de.dralalin.android.utils.tools;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Draw drawables filled with text
 *
 * use case:
 *
 * a bold text, optionally followed by a smaller second text
 * text in the given color normally
 * white text in clicked state
 */
public class TextDrawable extends Drawable{
    /**
     * Size in dp, converted to pixels with the display metrics and then scaled again by the
     * display scale factor.
     */
    final static private int DEFAULT_TEXTSIZE = 16;
    final static private int CLICK_TEXT_COLOR = Color.WHITE;

    final private Paint mPaint;
    final private CharSequence mText;
    final private CharSequence mText2;
    final private boolean isClickedItem;

    final private int mIntrinsicWidth;
    final private int mIntrinsicHeight;

    /**
     * Colour of this drawable's text when it is not the clicked item.
     */
    private int DEFAULT_TEXT_COLOR;
    private float secondTextSize;

    /**
     * text must not be null because its length is measured here; text2 may be null.
     */
    public TextDrawable(Resources resources, @ColorRes int fgcolor, CharSequence text, CharSequence text2, boolean isClickedItem) {
        DEFAULT_TEXT_COLOR = ResourcesCompat.getColor(resources, fgcolor, null);

        mText = text;
        mText2 = text2;
        this.isClickedItem = isClickedItem;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (this.isClickedItem) {
            mPaint.setColor(CLICK_TEXT_COLOR);
        } else {
            mPaint.setColor(DEFAULT_TEXT_COLOR);
        }

        mPaint.setTextAlign(Paint.Align.CENTER);

        float txtSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXTSIZE, resources.getDisplayMetrics());
        // Tiny font size for additional information
        secondTextSize  = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());

        // set correct font size depending on display scaling
        txtSize *= DeviceInfo.INSTANCE.getDisplayScaleFactor();
        secondTextSize *= DeviceInfo.INSTANCE.getDisplayScaleFactor();
        mPaint.setTextSize(txtSize);

        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Adds 0.5 before the int cast to round to the nearest pixel, e.g. 47.6 becomes 48.
        mIntrinsicWidth = (int) (mPaint.measureText(mText, 0, mText.length()) + 0.5);
        mIntrinsicHeight = mPaint.getFontMetricsInt(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // The first text is shifted left by the second text's width less 5 dp, so both texts
        // together stay roughly centred.
        Rect r = getBounds();

        // Display first text

        int loc_X = r.centerX();

        // align first text to right side depending on second text size
        int secondTextWidth = mText2 == null ? 0 : (int) (mPaint.measureText(mText2,0,mText2.length())  +  0.5);
        if (secondTextWidth == 0) {
            secondTextWidth = 0;
        } else {
            secondTextWidth = secondTextWidth - DeviceInfo.INSTANCE.dpToPx(5);
        }

        // The baseline is placed at the vertical centre, so the text sits above the middle rather
        // than centred on it.
        canvas.drawText(mText, 0, mText.length(), loc_X - (secondTextWidth), r.centerY(), mPaint);

        // Display second text if present
        if (mText2 != null && !mText2.equals("")) {
            // style for second text
            float firstTextSize = mPaint.getTextSize();
            Typeface firstTypeface = mPaint.getTypeface();
            mPaint.setTextSize(secondTextSize);
            if (this.isClickedItem) {
                mPaint.setColor(CLICK_TEXT_COLOR);
            } else {
                mPaint.setColor(DEFAULT_TEXT_COLOR);
            }
            mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // Position for second Text
            int x = r.centerX() + (mIntrinsicWidth / 2);  // Position of first text + half length
            // The second text is raised above the first baseline, giving a superscript-like
            // placement.
            int y = r.centerY() - DeviceInfo.INSTANCE.dpToPx((int) (5f * DeviceInfo.INSTANCE.getDisplayScaleFactor()));

            canvas.drawText(mText2, 0, mText2.length(), x, y, mPaint);

            // restore style of first text for later draws
            mPaint.setTextSize(firstTextSize);
            mPaint.setTypeface(firstTypeface);
        }
    }

    @Override
    public int getOpacity() {
        // Returns the alpha value, 0 to 255, where Android expects a PixelFormat constant.
        return mPaint.getAlpha();
    }

    @Override
    public int getIntrinsicWidth() {
        return mIntrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mIntrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

}
