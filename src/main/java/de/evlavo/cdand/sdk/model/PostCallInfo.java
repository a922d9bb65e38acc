/*
 * Extends CallInfo with what is known once a call has ended. That covers duration, start time, a
 * post-call type that starts as DEFAULT, optional alternative contacts, and a one-way flag
 * recording that a notification was sent.
 */
package de.evlavo.cdand.sdk.model;

import de.evlavo.cdand.model.RemoteContact;

import java.util.List;

public class PostCallInfo extends CallInfo {
    private PostCallType postCallType = PostCallType.DEFAULT;

    private long duration;
    private long startTime;

    private List<RemoteContact> alternatives;

    private boolean isNotificationSent;

    public PostCallInfo(String phoneNumber, CallType callType, long duration, long startTime) {
        super(phoneNumber, callType);

        this.duration = duration;
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public PostCallType getPostCallType() {
        return postCallType;
    }

    public void setPostCallType(PostCallType postCallType) {
        this.postCallType = postCallType;
    }

    public List<RemoteContact> getAlternatives() {
        return alternatives;
    }

    public void setAlternatives(List<RemoteContact> alternatives) {
        this.alternatives = alternatives;
    }

    public boolean isNotificationSent() {
        return this.isNotificationSent;
    }

    /**
     * There is no method to clear this flag again.
     */
    public void setNotificationSent() {
        this.isNotificationSent = true;
    }

    public boolean isUnsuccessfulOutgoingCall() {
        // Example: an outgoing call with duration 9 counts as unsuccessful and one with duration
        // 10 does not; incoming or missed calls never do.
        return CallType.OUTGOING.equals(super.getCallType()) && this.getDuration() < 10;
    }

    public enum PostCallType {
        DEFAULT,
        ALTERNATIVES,
    }
}
