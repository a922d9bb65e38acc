/*
 * Shows a dialog with one text field for a number and reports the typed text, or a cancel, to the
 * listener set through setOnClickListener. Without the READ_PHONE_STATE permission the dialog only
 * asks for it. With it, the dialog may show a menu button beside the field that fills in the
 * device's own line number. The text field and the button are kept in fields so that the button
 * and menu callbacks can reach them.
 */
package de.dralalin.tbcommon.views;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import de.dralalin.android.R;

public class FreecallDialog extends DialogFragment {

    private EditText et;
    private ImageView iv;
    /**
     * Optional receiver for the two buttons; it may be null, and then clicks just close the
     * dialog. Set it before the user presses a button.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClickPositive(String freecallTemporary);

        void onClickNegative();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.view_dialog_freecall, null);
        et = layout.findViewById(R.id.et_freecall_number);
        iv = layout.findViewById(R.id.ib_freecall_menu);

        // The permission is checked each time the dialog is built. If it is missing, only the
        // request is made, and the menu button keeps whatever visibility the layout gives it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 256);
        } else {
            createPopupMenu();
        }

        builder.setView(layout);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onClickListener != null) {
                    // Passes the raw field text, which may be empty, because no validation is done
                    // here.
                    onClickListener.onClickPositive(et.getText().toString());
                }
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onClickListener != null) {
                    onClickListener.onClickNegative();
                }
            }
        });
        return builder.create();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Checks the permission again before reading the phone number, so it is also safe to call from
     * elsewhere without a check first.
     */
    private void createPopupMenu() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                String ownNumber = tMgr.getLine1Number();
                // getLine1Number can return null or an empty string, and then the menu button is
                // neither shown nor wired.
                if (ownNumber != null && !ownNumber.isEmpty()) {
                    iv.setVisibility(View.VISIBLE);

                    iv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            PopupMenu popup = new PopupMenu(getActivity(), iv);
                            MenuInflater inflater = popup.getMenuInflater();
                            inflater.inflate(R.menu.view_freecall_dialog_menu, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Fills the field with the own number whichever menu item is
                                    // picked, because the item is not looked at.
                                    et.setText(ownNumber);
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }
}
