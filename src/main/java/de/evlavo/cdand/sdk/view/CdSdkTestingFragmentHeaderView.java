/*
 * Header for an SDK testing screen. It shows the SDK version and partner id, lists missing
 * permissions, and lets a tester enter a phone number to open a pre-call overlay, open a post-call
 * overlay or place a call through the SDK. Its beans and views are injected by AndroidAnnotations,
 * and the views can be used only once onAfterViews has run. Each number-based button first calls
 * validatePhoneNumberInput, which flags the field when it is blank. The info icon builds a dialog
 * of mocked-contact hints, and the hint set depends on whether address book access is desired.
 */
package de.evlavo.cdand.sdk.view;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.ColorUtils;

import de.evlavo.cdand.sdk.CleverDialerSdk;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.CoreFeatureHelper;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.apache.commons.lang3.StringUtils;

@EViewGroup(R.layout.cd_sdk_testing_fragment_header_view)
public class CdSdkTestingFragmentHeaderView extends LinearLayout {

    @Bean
    protected OverlayManager mOverlayManager;

    @Bean
    protected PreferencesManager mPrefManager;

    @Bean
    protected CoreFeatureHelper mFeatureHelper;

    @Bean
    protected PermissionUtils mPermissionUtils;

    @ViewById(R.id.version_name)
    protected TextView mTvVersionName;

    @ViewById(R.id.et_phonenumber)
    protected AppCompatEditText mPhoneNumberTxt;

    @ViewById(R.id.tv_missing_permissions)
    protected TextView mTvMissingPermissions;

    @ViewById(R.id.lay_missing_permissions)
    protected LinearLayout mLayMissingPermissions;

    public CdSdkTestingFragmentHeaderView(Context aContext) {
        super(aContext);
    }

    public CdSdkTestingFragmentHeaderView(Context aContext, @Nullable AttributeSet attrs) {
        super(aContext, attrs);
    }

    public CdSdkTestingFragmentHeaderView(Context aContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(aContext, attrs, defStyleAttr);
    }

    @AfterViews
    protected void onAfterViews() {
        // The shown version comes from this literal and is joined with the partner id resource by
        // " | ".
        String build = "1.11.0";
        mTvVersionName.setText(getResources().getString(R.string.cd_sdk_version, build) + " | " + getResources().getString(R.string.cd_sdk_partner_id) );
        // An alpha of 128 out of 255 makes the hint about half as opaque as the normal text
        // colour.
        mPhoneNumberTxt.setHintTextColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.cd_sdk_text_color), 128 ));
    }

    public void showPermissionsHintIfNeeded() {
        List<String> listOfMissingPermissions = new ArrayList<>();
        // Copied into an ArrayList because Arrays.asList has a fixed size, and an entry may be
        // appended below.
        listOfMissingPermissions.addAll(Arrays.asList(mPermissionUtils.getMissingMandatoryPermissions(getContext())));
        // The overlay permission is checked separately because it is not in the mandatory list.
        if (!PermissionUtils.isSystemAlertWindowPermissionGranted(getContext())) {
            listOfMissingPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }

        if (!listOfMissingPermissions.isEmpty()) {
            for (int i = 0; i < listOfMissingPermissions.size(); i++) {
                String fullPermissionName = listOfMissingPermissions.get(i);
                // Keeps the text after the last dot, so android.permission.READ_CALL_LOG becomes
                // READ_CALL_LOG. A name without a dot stays whole, since lastIndexOf returns -1.
                String permissionName = fullPermissionName.substring(fullPermissionName.lastIndexOf('.') + 1);
                listOfMissingPermissions.set(i, "• " + permissionName);
            }
            // join array elements to a single String with line break
            mTvMissingPermissions.setText(StringUtils.join(listOfMissingPermissions, "\n"));
            mLayMissingPermissions.setVisibility(VISIBLE);
        } else {
            // Hides the layout when nothing is missing, so calling this after permissions are
            // granted removes an earlier hint.
            mLayMissingPermissions.setVisibility(GONE);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumberTxt.setText(phoneNumber);
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.btn_grant_permissions)
    protected void onGrantPermissionsClicked() {
        // show onboarding overlay
        CleverDialerSdk.showOnboardingOverlay(getContext(), mPrefManager.isCdSdkUsageAccepted());
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.btn_clear)
    protected void onClearBtnClicked() {
        mPhoneNumberTxt.setText("");
        // Clears any error left by a failed validation.
        mPhoneNumberTxt.setError(null);
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.btn_show_precall)
    protected void openPreCallBtn() {
        if (validatePhoneNumberInput()) {
            mOverlayManager.manageOverlay(
                    new CallInfo(mPhoneNumberTxt.getText().toString(), CallInfo.CallType.INCOMING),
                    AbstractOverlayManager.Overlay.PRECALL);
        }
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.btn_show_postcall)
    protected void openPostCallBtn() {
        if (validatePhoneNumberInput()) {

            // The post-call type follows caller ID: INCOMING when that feature is desired,
            // OUTGOING otherwise.
            CallInfo.CallType type = mFeatureHelper.getFeatureCallerId().isDesired() ? CallInfo.CallType.INCOMING : CallInfo.CallType.OUTGOING;

            mOverlayManager.manageOverlay(
                    new PostCallInfo(mPhoneNumberTxt.getText().toString(), type, 8, System.currentTimeMillis()),
                    AbstractOverlayManager.Overlay.POSTCALL);
        }
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.btn_call)
    protected void onCallBtnClicked() {
        // A blank number skips the call; validation shows the error instead.
        if (validatePhoneNumberInput()) CleverDialerSdk.interceptOrDial(getContext(), mPhoneNumberTxt.getText().toString());
    }

    @SuppressWarnings("unused") // used by AA
    @Click(R.id.ic_info)
    protected void onInfoClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.cd_sdk_mocked_contacts_info_title));
        builder.setPositiveButton(getContext().getString(R.string.cd_sdk_dialog_btn_close), null);

        AlertDialog alertDialog = builder.create();

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Chooses the hint list that mentions local contacts only when address book access is
        // desired.
        int separator = mFeatureHelper.getFeatureAddressBookAccess().isDesired() ?
                R.array.mocked_contacts_info : R.array.mocked_contacts_info_without_local_contacts;
        for (String infoText : getResources().getStringArray(separator)) {
            LinearLayout infoLayout = new LinearLayout(getContext());
            infoLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView dotTv = new TextView(getContext());
            dotTv.setText("• ");
            infoLayout.addView(dotTv);
            TextView infoTv = new TextView(getContext());
            // The trailing newline leaves a blank line between entries.
            infoTv.setText(infoText + "\n");
            infoLayout.addView(infoTv);
            layout.addView(infoLayout);
        }

        int px = getResources().getDimensionPixelSize(R.dimen.cd_sdk_dialog_padding);
        // Horizontal padding is twice the vertical. For example, a 16 px dimension gives 32 px
        // left and right and 16 px at top and bottom.
        alertDialog.setView(layout, px * 2, px, px * 2, px);

        alertDialog.show();
    }

    private boolean validatePhoneNumberInput() {
        // Blank means empty or whitespace only, so "   " is rejected. The null check comes first
        // so toString is never called on a null text.
        if (mPhoneNumberTxt.getText() == null || StringUtils.isBlank(mPhoneNumberTxt.getText().toString())) {
            mPhoneNumberTxt.setError(getResources().getString(R.string.cd_sdk_mocked_contact_error_number_not_valid));
            return false;
        }
        return true;
    }

}
