package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import de.evlavo.cdand.sdk.R;

public class BasePostCallOverlayButtons extends RelativeLayout {

    protected Button mBtnLeft;
    protected Button mBtnRight;

    public BasePostCallOverlayButtons(Context context) {
        super(context);
    }

    public BasePostCallOverlayButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePostCallOverlayButtons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updateSaveContactButton(OnClickListener listener) {
        updateButtonLeft(R.string.cd_sdk_btn_save, listener);
    }

    public void updateOpenProfileButton(OnClickListener listener) {
        updateButtonRight(R.string.cd_sdk_btn_profile, listener);
    }

    public void updateMoreDetailsButton(OnClickListener listener) {
        updateButtonRight(R.string.cd_sdk_btn_more_details, listener);
    }

    /***
     * Update the left button with text only
     *
     * @param text
     *     to display on the button
     * @param listener
     *     for the click event
     */
    public void updateButtonLeft(int text, OnClickListener listener) {
        updateButtonLeft(text, -1, listener);
    }

    /***
     * Update the left button with text and icon with the {@link ColorScheme#NORMAL}
     *
     * @param text
     *     to display on the button
     * @param iconResId
     *     as resource Id to display as icon on the button. -1 for no icon
     * @param listener
     *     for the click event
     */
    public void updateButtonLeft(int text, int iconResId, OnClickListener listener) {
        updateButtonLeft(text, iconResId, listener, ColorScheme.NORMAL);
    }

    /***
     * Update the left button with text and icon
     *
     * @param text
     *     to display on the button
     * @param iconResId
     *     as resource Id to display as icon on the button. -1 for no icon
     * @param listener
     *     for the click event
     * @param colorScheme
     *     to style the left button
     */
    public void updateButtonLeft(int text, int iconResId, OnClickListener listener, ColorScheme colorScheme) {
        updateButton(mBtnLeft, text, iconResId, listener, colorScheme);
    }

    /***
     * Update the colorScheme of the left button
     *
     * @param colorScheme
     *     to style the left button
     */
    public void updateButtonLeft(ColorScheme colorScheme) {
        updateButtonColorScheme(mBtnLeft, colorScheme);
    }

    /***
     * Update the right button with text only
     *
     * @param textId
     *     to display on the button
     * @param listener
     *     for the click event
     */
    public void updateButtonRight(int textId, OnClickListener listener) {
        updateButtonRight(textId, -1, listener);
    }

    /***
     * Update the right button with text and icon with the {@link ColorScheme#ACCENT}
     *
     * @param text
     *     to display on the button
     * @param iconResId
     *     as resource Id to display as icon on the button. -1 for no icon
     * @param listener
     *     for the click event
     */
    public void updateButtonRight(int text, int iconResId, OnClickListener listener) {
        updateButtonRight(text, iconResId, listener, ColorScheme.ACCENT);
    }

    /***
     * Update the right button with text and icon
     *
     * @param text
     *     to display on the button
     * @param iconResId
     *     as resource Id to display as icon on the button. -1 for no icon
     * @param listener
     *     for the click event
     * @param colorScheme
     *     to style the right button
     */
    public void updateButtonRight(int text, int iconResId, OnClickListener listener, ColorScheme colorScheme) {
        updateButton(mBtnRight, text, iconResId, listener, colorScheme);
    }

    /***
     * Update the colorScheme of the right button
     *
     * @param colorScheme
     *     to style the right button
     */
    public void updateButtonRight(ColorScheme colorScheme) {
        updateButtonColorScheme(mBtnRight, colorScheme);
    }

    /**
     * A negative iconResId means no icon, and an existing compound drawable is then left as it
     * was; 0 passes the check and is looked up as a resource.
     */
    private void updateButton(Button button, int text, int iconResId, OnClickListener listener, ColorScheme colorScheme) {
        if (iconResId >= 0) {
            // mutate and newDrawable give this button its own drawable copy, so the color filter
            // does not tint other users of the same resource.
            Drawable icon = AppCompatResources.getDrawable(getContext(), iconResId).mutate().getConstantState().newDrawable();
            // The icon is tinted with the scheme text color so that icon and label always match.
            icon.setColorFilter(ContextCompat.getColor(getContext(), colorScheme.textColor), PorterDuff.Mode.SRC_IN);
            button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        // Background, text color and padding are applied before the text; setting the background
        // resource can reset padding, so padding is set again afterwards.
        updateButtonColorScheme(button, colorScheme);
        button.setText(getContext().getString(text));
        button.setOnClickListener(listener);
        // Buttons become visible only once configured; one that is never updated keeps its layout
        // visibility.
        button.setVisibility(VISIBLE);
    }

    private void updateButtonColorScheme(Button button, ColorScheme colorScheme) {
        button.setBackgroundResource(colorScheme.background);
        button.setTextColor(getResources().getColor(colorScheme.textColor));
        // The same padding is used on all four sides, for example cd_sdk_padding_big on left, top,
        // right and bottom alike.
        int padding = getResources().getDimensionPixelOffset(R.dimen.cd_sdk_padding_big);
        button.setPadding(padding, padding, padding, padding);
    }

    /**
     * Pairs a text color resource with a background drawable; NORMAL is the left-button default
     * and ACCENT the right-button default.
     */
    public enum ColorScheme {
        NORMAL(R.color.cd_sdk_normal_btn_text_color, R.drawable.cd_sdk_btn_normal),
        ACCENT(R.color.cd_sdk_accent_btn_text_color, R.drawable.cd_sdk_btn_accent);

        private int textColor;
        private int background;

        ColorScheme(int textColor, int background) {
            this.textColor = textColor;
            this.background = background;
        }
    }

}
