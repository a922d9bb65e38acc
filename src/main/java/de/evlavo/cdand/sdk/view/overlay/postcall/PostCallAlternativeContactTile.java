/*
 * Contact tile that shows one alternative from a PostCallInfo and reports its own 1-based position
 * through getContactIndex.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.utils.PhoneNumberUtil;

/**
 * Tile of one alternative contact in the alternatives post-call overlay. Its clicks are reported
 * with the alternative's index in the event's contact list (the caller's contact is index 0).
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class PostCallAlternativeContactTile extends PostCallContactTile {

    /**
     * Holds the value passed to updateView; it is 0 until updateView is first called.
     */
    private int mContactIndex;

    public PostCallAlternativeContactTile(Context context) {
        super(context);
    }

    public PostCallAlternativeContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallAlternativeContactTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param contactIndex 1 for the first of the info's alternatives, 2 for the second, ...
     */
    public void updateView(final PostCallInfo info, final int contactIndex) {
        mContactIndex = contactIndex;
        // Converts the 1-based index to a list position: index 1 reads alternatives.get(0). An
        // index of 0, or one beyond the list size, throws IndexOutOfBoundsException.
        final RemoteContact contact = info.getAlternatives().get(contactIndex - 1);
        // The number shown is the contact's first number, or null when the contact has none.
        showData(PhoneNumberUtil.getRelevantPhoneNumber(contact), contact.getDisplayName(), contact, info);
        addButtons(info);
    }

    @Override
    protected int getContactIndex() {
        return mContactIndex;
    }
}
