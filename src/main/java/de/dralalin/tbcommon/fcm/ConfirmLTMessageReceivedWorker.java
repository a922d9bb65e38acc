package de.dralalin.tbcommon.fcm;

/**
 * Holds only the data key under which the follow-up message id is passed; the class has no other
 * members.
 */
public class ConfirmLTMessageReceivedWorker {
    /**
     * key of the value for the message id of the follow up message
     */
    public static final String KEY_MESSAGE_ID = "message_id";
}
