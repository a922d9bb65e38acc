/*
 * Compound header button: it inflates button_header_info_selected into itself, fills the header,
 * info and selected text views from XML attributes, and lets code replace the info and selected
 * texts later.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.dralalin.android.R;

public class ButtonHeaderTextSelected extends RelativeLayout {

	private TextView tvSelected = null;
	private TextView tvInfo = null;

	/**
	 * The constructors chain, so every path reaches the three-argument form, with null attributes
	 * and style 0 when omitted.
	 */
	public ButtonHeaderTextSelected(final Context context) {
		this(context, null);
	}

	public ButtonHeaderTextSelected(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ButtonHeaderTextSelected(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		final LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.button_header_info_selected, this);

		final TextView tvHeader = (TextView) findViewById(R.id.text_header);
		this.tvInfo = (TextView) findViewById(R.id.text_info);
		this.tvSelected = (TextView) findViewById(R.id.text_selected);

		// attributes:
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ButtonHeaderTextSelected);
		// An attribute not set in XML yields null, which leaves that text view empty.
		final CharSequence header = a.getString(R.styleable.ButtonHeaderTextSelected_headerText);
		final CharSequence info = a.getString(R.styleable.ButtonHeaderTextSelected_infoText);
		final CharSequence selected = a.getString(R.styleable.ButtonHeaderTextSelected_selectedText);
		// Recycled once all three values are read; the array must not be used after this.
		a.recycle();

		tvHeader.setText(header);
		this.tvInfo.setText(info);
		this.tvSelected.setText(selected);

	}

	/**
	 * Overrides the info text taken from XML; the header text cannot be changed after
	 * construction.
	 */
	public void setInfoText(final String text) {
		this.tvInfo.setText(text);
	}

	public void setSelectedText(final String text) {
		this.tvSelected.setText(text);
	}

}
