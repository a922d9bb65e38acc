/*
 * A number picker whose internal value counts steps of a fixed interval. setInterval labels each
 * step with a zero-padded multiple and shrinks the maximum to the last step. setValue divides by
 * the interval and getDisplayedValue multiplies back. Set min and max first, and call setInterval
 * only once, since it rescales the maximum.
 */
package de.cyrilin.app.guihelper.views;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPickerWithInterval extends NumberPicker {

	private int interval = 1;
	/**
	 * Minimum label length; shorter numbers get leading zeros.
	 */
	private int position = 2;
	public NumberPickerWithInterval(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public void setValue(int value) {
		// Integer division drops the remainder: with interval 15, a value of 40 becomes step 2,
		// shown as 30.
		setValueInternal(value/interval, false);
	}

	public void setInterval(int interval) {
		this.interval = interval;
		// Holds one label per step between min and max.
		String[] ret = new String[(getMaxValue() - getMinValue() + interval - 1) / interval];
		int index = 0;
		for (int i = getMinValue(); i < getMaxValue(); i = i + interval) {
			String pos = String.valueOf(i);
			if (pos.length() < position) {
				for (int j = 0; j < position - String.valueOf(i).length(); j++) {
					pos = "0" + pos;
				}

			}
			ret[index++] = pos;
		}
		setMaxValue((getMaxValue() - 1) / interval);
		setDisplayedValues(ret);

	}

	public int getDisplayedValue() {
		return super.getValue() * interval;

	}
}
