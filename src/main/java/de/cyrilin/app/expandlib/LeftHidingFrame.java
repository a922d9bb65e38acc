/*
 * Fixes the hiding axis as horizontal and keeps a bias of 1, so the children move left as the
 * frame closes, by up to its full width.
 */
package de.cyrilin.app.expandlib;

import android.content.Context;
import android.util.AttributeSet;

public class LeftHidingFrame extends HidingFrame {

	public LeftHidingFrame(Context ctx) {
		this(ctx,null);
	}
	public LeftHidingFrame(Context ctx, AttributeSet attrs) {
		this(ctx,attrs,0);
	}
	public LeftHidingFrame(Context ctx, AttributeSet attrs, int defaultStyle) {
		super(ctx,attrs,defaultStyle);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected float defaultBias() {
		return 1;
	}
	@Override
	protected boolean isHorizontal() {
		return true;
	}
}
