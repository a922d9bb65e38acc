/*
 * Describes one call: the raw number, a normalized form computed once at construction, the call
 * type, an optional remote contact and a spam flag. Setting the remote contact recomputes the
 * flag, while setSpam overwrites it directly, so whichever runs last wins.
 */
package de.evlavo.cdand.sdk.model;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.util.PhoneNumberUtil;

import org.apache.commons.lang3.StringUtils;

public class CallInfo {
    private boolean isSpam;

    private final String phoneNumber;
    private final String normalizedPhoneNumber;

    private CallType callType;
    private RemoteContact remoteContact;

    public enum CallType {
        INCOMING,
        OUTGOING,
        MISSED
    }

    public CallInfo(String phoneNumber, CallType callType) {
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.normalizedPhoneNumber = PhoneNumberUtil.normalizeIfPossible(phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * MISSED and INCOMING count as incoming, and so does a null call type, because only OUTGOING
     * is excluded.
     */
    public boolean isIncoming() {
        return !CallType.OUTGOING.equals(callType);
    }

    public RemoteContact getRemoteContact() {
        return remoteContact;
    }

    public void setRemoteContact(RemoteContact remoteContact) {
        this.remoteContact = remoteContact;
        // A null contact resets the flag to false, even if setSpam(true) ran earlier.
        this.isSpam = hasRemoteContact() && remoteContact.isSpam();
    }

    public boolean hasRemoteContact() {
        return remoteContact != null;
    }

    public String getDisplayName() {
        // return display name if available, phone number otherwise
        return hasRemoteContact() && StringUtils.isNotBlank(getRemoteContact().getDisplayName())
                ? getRemoteContact().getDisplayName()
                : phoneNumber;
    }

    public String getNormalizedPhoneNumber() {
        return normalizedPhoneNumber;
    }

    public void setSpam(boolean isSpam) {
        this.isSpam = isSpam;
    }

    public boolean isSpam() {
        return isSpam;
    }

    public CallType getCallType() {
        return callType;
    }
}
