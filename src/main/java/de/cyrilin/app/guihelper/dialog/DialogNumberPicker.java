/*
 * Dialog fragment with two number pickers, the left one ranging from 0 to leftMax and the right
 * one from 0 to rightMax shown with two digits, plus a header and a separator label. show() packs
 * the values into the fragment arguments, and onCreateView inflates the layout and calls init,
 * which reads the arguments back and wires the buttons. OK reports both values, the optional
 * default button reports (0, 0, true), and cancel only closes. The listener comes from setListener
 * or from the host activity.
 */
package de.cyrilin.app.guihelper.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import de.dralalin.android.R;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.NumberPicker;
import de.cyrilin.app.guihelper.views.NumberPickerWithInterval;

public class DialogNumberPicker extends DialogFragment {

	private View layout;

	private NumberPickerListener listener;

    /**
     * Argument key for the default button. show() does not set it, and Bundle.getBoolean yields
     * false for a missing key, so the button stays hidden unless the arguments get this key
     * another way.
     */
    public static final String ShowDefaultButton = "showDefaultButton";

    /**
     * The values travel in the fragment's argument Bundle, which init reads when the view is
     * created; the dialog is shown under the tag DialogNumberPicker.
     */
    public static DialogNumberPicker show(FragmentActivity activity, int currentLeftValue, int leftMax, int currentRightValue, int rightMax, String headerText, String separator) {
        DialogNumberPicker frag = new DialogNumberPicker();
        Bundle args = new Bundle();

        args.putInt("leftNumber", currentLeftValue);
        args.putInt("leftMax", leftMax);

        args.putInt("rightNumber", currentRightValue);
        args.putInt("rightMax", rightMax);
        args.putString("separator", separator);

        args.putString("headerText", headerText);


        frag.setArguments( args );
        frag.show(activity.getSupportFragmentManager(), "DialogNumberPicker");
        return frag;
    }

	public void setListener(NumberPickerListener listener) {
		this.listener = listener;
	}

    /**
     * The default button reports (0, 0, true), so the listener must use isDefault to tell it apart
     * from a chosen (0, 0).
     */
    public void setDefaultButton(boolean show, View layout) {
        Button btnDefault = (Button) layout.findViewById(R.id.btn_default);

        if(show) {
            btnDefault.setVisibility(View.VISIBLE);
            btnDefault.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onNumberChoosen(0, 0, true);
                    }
                    DialogNumberPicker.this.dismiss();
                }
            });
        } else {
            btnDefault.setVisibility(View.GONE);
        }
    }

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before the view is returned to the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		layout = inflater.inflate(R.layout.dialog_number_picker, null);

		init();

		return layout;
	}

	public void init() {

		// An activity implementing NumberPickerListener replaces any listener passed through
		// setListener, because init runs at view creation.
		if (getActivity() instanceof NumberPickerListener) {
			listener = (NumberPickerListener) getActivity();
		}
        Bundle args = getArguments();

        final int leftMax = args.getInt("leftMax");
        final int leftNumber = args.getInt("leftNumber");

        final int rightMax = args.getInt("rightMax");
        final int rightNumber = args.getInt("rightNumber");

        final boolean showDefaultButton = args.getBoolean( ShowDefaultButton );

        String headerText = args.getString("headerText");
        String separator = args.getString("separator");
        setDefaultButton(showDefaultButton, layout);
        // The header and the separator keep their layout text when no text was passed.
        if (StringFormatTool.hasText( headerText )) {
			((TextView) layout.findViewById(R.id.tv_header)).setText(headerText);
		}

        if (StringFormatTool.hasText( separator )) {
            ((TextView) layout.findViewById(R.id.separator)).setText(separator);
        }
		final NumberPicker npLeft = (NumberPicker) layout.findViewById(R.id.np_left);
		npLeft.setValueInterval(0, leftMax);
		npLeft.setValue(leftNumber);
        npLeft.setFocusable( true );
        npLeft.setFocusableInTouchMode( true );

        final NumberPickerWithInterval npRight = (NumberPickerWithInterval) layout.findViewById(R.id.np_right);
        npRight.setValueInterval(0, rightMax);
        npRight.setValue(rightNumber);

		npRight.setFocusable( true );
		npRight.setFocusableInTouchMode( true );

		// The right picker shows its values with two digits.
		npRight.setFormatter( NumberPicker.getTwoDigitFormatter() );
		npRight.setFormatter( NumberPicker.getTwoDigitFormatter() );
		layout.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
                    // The right value is taken from getDisplayedValue of NumberPickerWithInterval,
                    // not from getValue.
                    listener.onNumberChoosen(npLeft.getValue(), npRight.getDisplayedValue(), false);
                }
				DialogNumberPicker.this.dismiss();
			}
		});

		layout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogNumberPicker.this.dismiss();
			}
		});
	}

	public interface NumberPickerListener {
        void onNumberChoosen(int leftNumber, int rightNumber, boolean isDefault);
	}

}
