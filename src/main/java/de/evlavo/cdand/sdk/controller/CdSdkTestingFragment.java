/*
 * Shows a list of sample contacts with mocked phone numbers for trying the SDK's features. Tapping
 * a row puts its number into the header view, and a row's edit callback opens a dialog that
 * rewrites the number through MockDataManager. The helper and view fields are filled by
 * CdSdkTestingFragment_ before onAfterViews runs. The list is filtered by which features are
 * supported, and the header's permission hint is rechecked on resume and when a permission is
 * granted.
 */
package de.evlavo.cdand.sdk.controller;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.ColorUtils;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.MockedContact;
import de.evlavo.cdand.sdk.model.api.MockDataManager;
import de.evlavo.cdand.sdk.model.event.SdkEventHandler;
import de.evlavo.cdand.sdk.utils.PermissionUtils_;
import de.evlavo.cdand.sdk.view.CdSdkTestingFragmentHeaderView;
import de.evlavo.cdand.sdk.view.MockedContactCell;
import de.evlavo.cdand.sdk.view.MockedContactCell_;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CdSdkTestingFragment extends Fragment {
    protected CoreFeatureHelper mFeatureHelper;
    protected MockDataManager mMockDataManager;
    protected ListView mListView;
    protected CdSdkTestingFragmentHeaderView mHeaderView;
    protected TextView mFooterView;

    /**
     * Needs all helper and view fields set. The adapter's list is built once here, so a change in
     * supported features shows only after the views are rebuilt.
     */
    protected void onAfterViews() {
        final ListAdapter listAdapter = new ListAdapter(getActivity(), loadMockedContacts());
        mListView.setAdapter(listAdapter);
        // Row taps copy that contact's number into the header.
        mListView.setOnItemClickListener((parent, view, position, id) ->
                mHeaderView.setPhoneNumber(listAdapter.getItem(position).getPhoneNumber()));
        mFooterView.setOnClickListener(view -> SdkEventHandler.openBrowser(getActivity(),
                Uri.parse("https://docs.phone-sdk.example/")));
    }

    private ArrayList<MockedContact> loadMockedContacts() {
        ArrayList<MockedContact> mockedContacts = new ArrayList<>();

        // Filtering is by label. The spam label needs spam protection supported, the alternatives
        // label needs alternatives, and any other non-blank label needs caller ID. Contacts with a
        // blank or null label are never shown. Example: with only caller ID supported, spam and
        // alternatives rows are dropped and the rest stay.
        for (MockedContact mockedContact : mMockDataManager.loadOrInitMockedContacts(getContext())) {
            String label = mockedContact.getLabel();

            if ("cd_sdk_mocked_contacts_label_spam".equals(label)) {
                if (mFeatureHelper.getFeatureSpamProtection().isSupported()) {
                    mockedContacts.add(mockedContact);
                }
            } else if ("cd_sdk_mocked_contacts_label_business_with_alternatives".equals(label)) {
                if (mFeatureHelper.getFeatureAlternatives().isSupported()) {
                    mockedContacts.add(mockedContact);
                }
            } else if (StringUtils.isNotBlank(label)) {
                if (mFeatureHelper.getFeatureCallerId().isSupported()) {
                    mockedContacts.add(mockedContact);
                }
            }
        }
        return mockedContacts;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refresh warning text in header view if permission is granted
        PermissionUtils_.getInstance_(getActivity()).subscribeIfRelevant(permissionGranted -> {
            // A denial leaves the hint as it is; onResume checks it again anyway.
            if (permissionGranted) {
                mHeaderView.showPermissionsHintIfNeeded();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        mHeaderView.showPermissionsHintIfNeeded();
    }

    public class ListAdapter extends ArrayAdapter<MockedContact> {

        public ListAdapter(Context context, List<MockedContact> numbers) {
            super(context, R.layout.cd_sdk_mocked_contact_cell, numbers);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on each call and convertView is not reused.
            MockedContactCell cell = MockedContactCell_.build(getContext());
            final MockedContact item = getItem(position);
            // The label doubles as a string resource name, looked up in the app's package to get
            // the displayed text.
            int resId = getContext().getResources().getIdentifier(item.getLabel(), "string", getContext().getPackageName());
            cell.updateView(getContext().getString(resId), item.getPhoneNumber(), view -> showDialog(item));
            return cell;
        }

        private void showDialog(final MockedContact mockedContact) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getContext().getString(R.string.cd_sdk_dialog_title_edit_mocked_contact));
            // These null listeners only create the buttons; the real save handler is attached in
            // the show listener.
            builder.setPositiveButton(getContext().getString(R.string.cd_sdk_dialog_btn_save), null);
            builder.setNegativeButton(getContext().getString(R.string.cd_sdk_dialog_btn_cancel), null);
            final AlertDialog alertDialog = builder.create();
            final AppCompatEditText editText = new AppCompatEditText(getActivity());
            editText.setHint(mockedContact.getPhoneNumber());
            editText.setTextColor(getResources().getColor(R.color.cd_sdk_text_color));
            // An alpha of 128 out of 255 gives the hint about half the opacity of normal text.
            editText.setHintTextColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.cd_sdk_text_color), 128));
            editText.setRawInputType(InputType.TYPE_CLASS_PHONE);

            int spacing = getResources().getDimensionPixelSize(R.dimen.cd_sdk_dialog_padding);
            // Horizontal padding is twice the vertical padding.
            alertDialog.setView(editText, spacing * 2, spacing, spacing * 2, spacing);
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // The positive button's listener is replaced after showing, so a click no longer
            // closes the dialog by itself; it closes only when the update succeeds.
            alertDialog.setOnShowListener(dialog -> {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(view -> {
                    try {
                        mMockDataManager.updatePhoneNumber(getContext(), mockedContact, editText.getText().toString());
                        // Redraws the list so the edited row is shown again.
                        notifyDataSetChanged();
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // updatePhoneNumber rejects input by throwing IllegalArgumentException;
                        // its message is shown on the field and the dialog stays open for another
                        // try.
                        editText.setError(e.getMessage());
                    }
                });
            });
            alertDialog.show();
        }
    }
}
