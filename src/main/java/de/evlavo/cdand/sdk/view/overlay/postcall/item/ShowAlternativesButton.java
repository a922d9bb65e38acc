/*
 * Shows a single overlay item as a button for showing alternatives. onAfterViews fills it with a
 * fixed icon, label and colors.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.element.OverlayItem;

/**
 * Displays a button to show alternatives
 */
public class ShowAlternativesButton extends LinearLayout {

    /**
     * Stays null until it is bound from a layout, and onAfterViews dereferences it.
     */
    protected OverlayItem mButton;

    public ShowAlternativesButton(Context context) {
        super(context);
    }

    public ShowAlternativesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAlternativesButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The label is upper-cased with the default locale, and the two color ids are passed on for
     * the item's icon and text.
     */
    protected void onAfterViews() {
        mButton.updateView(
                R.drawable.cd_sdk_icon_show_alternatives,
                getContext().getString(R.string.cd_sdk_postcall_overlay_show_alternatives).toUpperCase(),
                R.color.cd_sdk_postcall_show_alternatives_icon_color,
                R.color.cd_sdk_postcall_show_alternatives_text_color);
    }

}
