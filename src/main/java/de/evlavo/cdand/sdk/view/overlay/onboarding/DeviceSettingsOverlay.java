/*
 * Alert overlay that asks users of certain device brands to adjust device settings.
 * shouldBeDisplayed decides whether to show it, and updateView fills its message with the
 * capitalised brand name.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DeviceSettingsOverlay extends AbstractAlertOverlay {

    /**
     * Entries are lowercase so they compare equal to getBrandLowerCase. A brand matches only when
     * it is identical to one entry.
     */
    private static List<String> mAffectedBrands = Arrays.asList("huawei", "samsung", "xiaomi");

    public DeviceSettingsOverlay(Context context) {
        super(context);
    }

    public DeviceSettingsOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceSettingsOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(IAlertOverlayListener listener) {
        // Example: Build.BRAND "xiaomi" is capitalised to "Xiaomi" and becomes the format argument
        // of the message string; the button labels are postpone and instructions.
        super.updateView(getContext().getString(R.string.cd_sdk_device_settings_overlay_title), getContext()
                .getString(mTextManager.getDeviceSettingsOverlayMessageResId(), StringUtils.capitalize(getBrandLowerCase())), R.string.cd_sdk_btn_postpone,
                R.string.cd_sdk_btn_instructions, listener);
    }

    /**
     * Specifies if this alert should be displayed.
     *
     * @param prefManager A preference manager.
     * @return flag
     */
    public static boolean shouldBeDisplayed(PreferencesManager prefManager) {
        // Short-circuits, so the preference is read only for a listed brand.
        return mAffectedBrands.contains(getBrandLowerCase()) && !prefManager.isDeviceInstructionsShown();
    }

    public static String getBrandLowerCase() {
        return Build.BRAND.toLowerCase();
    }

}
