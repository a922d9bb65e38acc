/*
 * Shows a dialog fragment with a status text, a recording level text and a stop button for a
 * speech session. Callers push text and level in through setters; before the views exist, text is
 * only stored and level updates are skipped. The stop button and dismissing the dialog both report
 * to one listener, the speech fragment set through setListeningDialogListener. On start the window
 * fills the screen width, or half of it when the app shows a map on the right.
 */
package de.dralalin.tbcommon.Utility;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.fragments.SpeechFragment;

public class ListeningDialog extends DialogFragment {

    private TextView recordLevel;
    private TextView listeningStatus;
    private Button listeningStop;

    private String _text = null;
    private String _level = null;
    private boolean _recording = false;
    private ListeningDialogListener listener;


    /**
     * Creates the dialog and shows it under the tag "listeningDialog"; the returned instance is
     * the handle for the setters.
     */
    public static ListeningDialog show(FragmentActivity activity) {
        ListeningDialog dialog = new ListeningDialog();
        dialog.show(activity.getSupportFragmentManager(), "listeningDialog");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listening, container);
        getDialog().setCancelable(true);

        recordLevel = (TextView) view.findViewById(R.id.text_recordLevel);
        listeningStatus = (TextView) view.findViewById(R.id.text_listeningStatus);
        listeningStop = (Button) view.findViewById(R.id.btn_listeningStop);
        listeningStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing. With one, it puts back the last
                // stored text, clears the level and the recording flag, and re-enables itself
                // before notifying.
                if (listener != null) {
                    setText(_text);
                    setLevel("");
                    _recording = false;
                    setButtonEnabled(listeningStop, true);
                    listener.onFinishDialog();
                }
            }
        });

        return view;
    }

    private void setDialogWidthWithHalfScreen() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        // On a screen 1080 pixels wide the dialog becomes 540 wide; a zero width falls back to
        // wrap content.
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        if (width > 0) {
            window.setLayout(width / 2, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (App.hasMapOnRight()) {
            setDialogWidthWithHalfScreen();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (App.hasMapOnRight()) {
            setDialogWidthWithHalfScreen();
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        window.setGravity(Gravity.CENTER);
    }

    public void setText(String text) {
        // Stored even when the view is missing, so the stop button can restore it once the views
        // exist.
        _text = text;
        if (listeningStatus != null)
            listeningStatus.setText(text);
    }

    public void setLevel(String level) {
        if (recordLevel != null)
            recordLevel.setText(level);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal notifies as well, so a stop press followed by closing the dialog can reach the
        // listener twice.
        if (listener != null)
            listener.onFinishDialog();
    }

    public void setRecording(boolean recording) {
        _recording = recording;
    }

    public String getText() {
        return _text;
    }

    public String getLevel() {
        return _level;
    }

    public boolean isRecording() {
        return _recording;
    }

    public void setStoppable(boolean stoppable) {
        setButtonEnabled(listeningStop, stoppable);
    }

    private void setButtonEnabled(Button button, boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /**
     * The speech fragment is stored in a field of the listener interface type, so it must
     * implement ListeningDialogListener.
     */
    public void setListeningDialogListener(SpeechFragment speechFragment) {
        listener = speechFragment;
    }

    public interface ListeningDialogListener {
        void onFinishDialog();
    }

}
