/*
 * Renders text into RGBA byte buffers wrapped in LabelTexture objects. createFromString draws an
 * optionally outlined string onto a fresh bitmap, and createFromImageWithText stamps bold text
 * onto a bitmap decoded from a file. Both draw with Android Paint and Canvas and finish in
 * getRgbaPixels, which repacks the bitmap's ARGB ints into R, G, B, A byte order. calcTextSize
 * measures with the same typeface and size as createFromString, but without the border.
 */
package de.velravik.android.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.FileOutputStream;

class FontHelper
{
    /**
     * Sizes the output from the text bounds plus a border on every side; width and height report
     * the bitmap size, while textWidth and textHeight report the area the bordered text takes.
     * Example: bounds 50x20 with border 2 give text 54x24, which becomes a 64x32 texture when
     * enforcePowerOfTwo is set and 56x24 otherwise.
     */
    public static LabelTexture createFromString(final String text,
            final float height,
            final int color,
            final int border,
            final int borderColor,
            final boolean enforcePowerOfTwo)
    {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(height);
        paint.setTypeface(Typeface.DEFAULT);
        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        final int textWidth = textBounds.width() + border * 2;
        final int textHeight = textBounds.height() + border * 2;

        // get the text path
        final Path textPath = new Path();
        // The baseline is placed at the distance of the bounds top above it, so the top of the
        // glyphs lies at y zero in path coordinates.
        paint.getTextPath(text, 0, text.length(), 0.0f, Math.abs(textBounds.top), textPath);
        // create canvas for the color bitmap
        final int textureWidth = enforcePowerOfTwo ? getNextPowerOfTwo(textBounds.width() + border * 2) : textWidth + 2;
        final int textureHeight = enforcePowerOfTwo ? getNextPowerOfTwo(textBounds.height() + border * 2) : textHeight;
        final Bitmap bitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Matrix matrix = new Matrix();
        // Shifts the path right by the border and down so that the text sits at the bottom of the
        // texture with border pixels below it; for the 64x32 example the shift is (2, 10).
        matrix.setTranslate(border, textureHeight - textBounds.height() - border);
        canvas.setMatrix(matrix);
        if (border > 0)
        {
            // draw the text border with a stroke paint
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(borderColor);
            strokePaint.setTextAlign(Paint.Align.LEFT);
            strokePaint.setTextSize(height);
            strokePaint.setTypeface(Typeface.DEFAULT);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(border);
            // The stroke is centered on the outline and drawn first, so the fill drawn next covers
            // its inner half and an outline shows around the glyphs.
            canvas.drawPath(textPath, strokePaint);
        }

        canvas.drawPath(textPath, paint);

        final LabelTexture texture = new LabelTexture();
        texture.data = getRgbaPixels(bitmap);
        texture.width = textureWidth;
        texture.height = textureHeight;
        texture.textWidth = textWidth;
        texture.textHeight = textHeight;

        return texture;
    }

    /**
     * Returns null when text is null or the image cannot be decoded; a null result from decodeFile
     * makes copy throw, and that exception is caught. The copy is mutable so that the Canvas can
     * draw into it.
     */
    public static LabelTexture createFromImageWithText(final String filePath,
            final String text,
            int offsetX,
            int offsetY,
            final int alignment,
            final int color,
            final float textSizePt)
    {
        if (text == null)
        {
            return null;
        }

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePt);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(color);

        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        Bitmap bitmap;
        try
        {
            bitmap = BitmapFactory.decodeFile(filePath).copy(Bitmap.Config.ARGB_8888, true);
        }
        catch (final Exception ignore)
        {
            return null;
        }

        int x = 0;
        int y = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Each case sets x as the left edge and y as the bottom edge of the text box in bitmap
        // pixels. The shift binds looser than the subtraction, so centering halves the free space.
        // Example: a 200x100 image with 50x20 text centered gives x 75 and y (80 >> 1) + 20 = 60.
        // Unknown codes fall to bottom center.
        switch (alignment)
        {
            case 0x02: // bottom right
                x = width - textBounds.width();
                y = height;
                break;
            case 0x03: // bottom left
                y = height;
                break;
            case 0x04: // top center
                x = width - textBounds.width() >> 1;
                y = textBounds.height();
                break;
            case 0x05: // top right
                x = width - textBounds.width();
                y = textBounds.height();
                break;
            case 0x06: // top left
                y = textBounds.height();
                break;
            case 0x07: // center left
                y = height - textBounds.height() >> 1;
                y += textBounds.height();
                break;
            case 0x08: // center right
                x = width - textBounds.width();
                y = height - textBounds.height() >> 1;
                y += textBounds.height();
                break;
            case 0x00: // center
                x = width - textBounds.width() >> 1;
                y = height - textBounds.height() >> 1;
                y += textBounds.height();
                break;
            default: // bottom center
                x = width - textBounds.width() >> 1;
                y = height;
                break;
        }

        // A positive offsetY moves the text up.
        x += offsetX;
        y -= offsetY;
        // Bounds top is negative and top plus height equals the bounds bottom, so this raises the
        // baseline by the descent and puts the lowest glyph pixel on the computed bottom edge.
        y -= textBounds.height() + textBounds.top;

        final Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);

        final LabelTexture texture = new LabelTexture();
        texture.data = getRgbaPixels(bitmap);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        texture.width = width;
        texture.height = height;
        texture.textWidth = width;
        texture.textHeight = height;

        return texture;
    }

    private static void dumpImage(final Bitmap bitmap, final String path)
    {
        try
        {
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
            out.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Yields width times height times four bytes, row by row from the top-left pixel. The shift
     * for alpha extends the sign, but the cast to byte keeps only the low eight bits, so the value
     * stays right.
     */
    public static byte[] getRgbaPixels(final Bitmap bitmap)
    {
        final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        final byte[] data = new byte[pixels.length * 4];
        int index = 0;

        for (int i = 0; i < pixels.length; ++i)
        {
            index = i * 4;

            final int pixel = pixels[i];

            data[index + 0] = (byte) ((pixel & 0x00ff0000) >> 16); // red
            data[index + 1] = (byte) ((pixel & 0x0000ff00) >> 8); // green
            data[index + 2] = (byte) ((pixel & 0x000000ff)); // blue
            data[index + 3] = (byte) ((pixel & 0xff000000) >> 24); // alpha
        }

        return data;
    }

    /**
     * Spreads the highest set bit of seed minus one into every lower bit and adds one, giving the
     * smallest power of two not below seed: 100 becomes 128 and 128 stays 128. A seed of zero
     * yields zero.
     */
    private static int getNextPowerOfTwo(final int seed)
    {
        int value = seed;
        value--;
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> 8;
        value |= value >> 16;
        value++;
        return value;
    }

    /**
     * Returns {width, height} of the raw text bounds.
     */
    public static int[] calcTextSize(final String text, final float height)
    {

        int[] size = { 0, 0 };
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height);
        paint.setTypeface(Typeface.DEFAULT);
        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        size[0] = textBounds.width();
        size[1] = textBounds.height();
        return size;
    }

}
