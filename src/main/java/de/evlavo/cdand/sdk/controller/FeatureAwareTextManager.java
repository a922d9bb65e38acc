/*
 * Chooses which string resource to show for activation, permission, settings and notification
 * texts, based on which of two features, spam protection and caller ID, the feature helper reports
 * as supported. Every public getter passes three IDs (spam-only, caller-ID-only, both) to
 * getStringResId, which makes the choice. mFeatureHelper must be set before any getter is called.
 */
package de.evlavo.cdand.sdk.controller;

import de.evlavo.cdand.sdk.R;

public class FeatureAwareTextManager {
    /**
     * The two feature flags are read from this helper on every lookup; this class caches no
     * result.
     */
    protected CoreFeatureHelper mFeatureHelper;

    /**
     * Same three-way pattern as every getter here. The argument order (spam-only, caller-ID-only,
     * both) must be kept, since getStringResId picks by position.
     */
    public int getActivationOverlayTitleResId() {
        return getStringResId(
                R.string.cd_sdk_activation_overlay_title_spam_protection,
                R.string.cd_sdk_activation_overlay_title_caller_id,
                R.string.cd_sdk_activation_overlay_title
        );
    }

    public int getActivationOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_activation_overlay_message_spam_protection,
                R.string.cd_sdk_activation_overlay_message_caller_id,
                R.string.cd_sdk_activation_overlay_message
        );
    }

    public int getPermissionOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_permission_overlay_message_spam_protection,
                R.string.cd_sdk_permission_overlay_message_caller_id,
                R.string.cd_sdk_permission_overlay_message
        );
    }

    public int getUrgentPermissionOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_urgent_permission_overlay_message_spam_protection,
                R.string.cd_sdk_urgent_permission_overlay_message_caller_id,
                R.string.cd_sdk_urgent_permission_overlay_message
        );
    }

    public int getDrawOverPermissionOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_draw_over_permission_overlay_message_spam_protection,
                R.string.cd_sdk_draw_over_permission_overlay_message_caller_id,
                R.string.cd_sdk_draw_over_permission_overlay_message
        );
    }

    public int getRoleCallScreeningOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_csa_role_overlay_message_spam_protection,
                R.string.cd_sdk_csa_role_overlay_message_caller_id,
                R.string.cd_sdk_csa_role_overlay_message
        );
    }

    public int getContactPermissionOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_contact_permission_overlay_message_spam_protection,
                R.string.cd_sdk_contact_permission_overlay_message_caller_id,
                R.string.cd_sdk_contact_permission_overlay_message
        );
    }

    public int getPendingDecisionLocalContactsOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_pending_decision_local_contacts_overlay_message_spam_protection,
                R.string.cd_sdk_pending_decision_local_contacts_overlay_message_caller_id,
                R.string.cd_sdk_pending_decision_local_contacts_overlay_message
        );
    }

    /**
     * Both the spam-only case and the both-features case use the activate-protection label; only
     * the caller-ID-only case gets the plain activate button.
     */
    public int getOnboardingOverlayButtonPositiveResId() {
        return getStringResId(
                R.string.cd_sdk_btn_activate_protection,
                R.string.cd_sdk_btn_activate,
                R.string.cd_sdk_btn_activate_protection
        );
    }

    public int getPrefCategoryTitleActivationResId() {
        return getStringResId(
                R.string.cd_sdk_pref_category_title_activation_spam_protection,
                R.string.cd_sdk_pref_category_title_activation_caller_id,
                R.string.cd_sdk_pref_category_title_activation
        );
    }

    public int getPrefSummaryActivationResId() {
        return getStringResId(
                R.string.cd_sdk_pref_summary_activation_spam_protection,
                R.string.cd_sdk_pref_summary_activation_caller_id,
                R.string.cd_sdk_pref_summary_activation
        );
    }

    public int getPrefSummaryTroubleshootingResId() {
        return getStringResId(
                R.string.cd_sdk_pref_summary_troubleshooting_spam_protection,
                R.string.cd_sdk_pref_summary_troubleshooting_caller_id,
                R.string.cd_sdk_pref_summary_troubleshooting
        );
    }

    public int getDeviceSettingsOverlayMessageResId() {
        return getStringResId(
                R.string.cd_sdk_device_settings_overlay_message_spam_protection,
                R.string.cd_sdk_device_settings_overlay_message_caller_id,
                R.string.cd_sdk_device_settings_overlay_message
        );
    }

    /**
     * NotificationController uses this for the body text of the onboarding notification.
     */
    public int getOnboardingNotificationBodyResId() {
        return getStringResId(
                R.string.cd_sdk_onboarding_notification_body_spam_protection,
                R.string.cd_sdk_onboarding_notification_body_caller_id,
                R.string.cd_sdk_onboarding_notification_body
        );
    }

    private int getStringResId(
            int spamProtectionResId,
            int callerIdResId,
            int bothResId) {
        // Spam protection is checked first: if it is supported together with caller ID the result
        // is bothResId, and if it is supported alone the result is spamProtectionResId. When spam
        // protection is unsupported, callerIdResId is returned without checking caller ID, so it
        // is also the result when neither feature is supported. Example: spam protection true and
        // caller ID false returns the first argument.
        if (mFeatureHelper.getFeatureSpamProtection().isSupported()) {
            if (mFeatureHelper.getFeatureCallerId().isSupported()) {
                return bothResId;
            } else {
                return spamProtectionResId;
            }
        } else {
            return callerIdResId;
        }
    }
}
