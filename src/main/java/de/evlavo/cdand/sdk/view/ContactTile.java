/*
 * A contact tile that takes its layout and behaviour from AbstractContactTile but never shows a
 * call button, because its showCallButton override is empty. All three constructors hand their
 * arguments straight to the base class.
 */
package de.evlavo.cdand.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.view.listener.TrackableClickListener;
import de.evlavo.cdand.sdk.view.overlay.postcall.tile.AbstractContactTile;

public class ContactTile extends AbstractContactTile {

	public ContactTile(Context context) {
		super(context);
	}

	public ContactTile(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContactTile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void showCallButton(String contactNumber, TrackableClickListener trackableClickListener) {
		// not needed here
	}

}
