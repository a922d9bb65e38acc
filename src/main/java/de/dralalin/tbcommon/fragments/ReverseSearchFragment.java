/*
 * Offers two reverse searches, one by phone number and one by address, where the location field is
 * backed by place autocompletion. Each path validates its input and shows a toast when the input
 * is unusable. Otherwise it builds a SearchData of type Inverssuche and passes it to
 * App.searchHelper.startReverseSearch together with the hosting BaseActivity. Picked places reach
 * the location field through an ActivityResultDispatcher that receives this fragment's activity
 * results. A picked place's ciid is kept alongside the typed text until that text changes.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import de.dralalin.android.R;
import de.dralalin.client.request.SearchRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;
import de.dralalin.tbcommon.autocompleter.PlaceAutocompleteActivity;
import de.dralalin.tbcommon.autocompleter.PlaceDownloadingAdapter;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.tbclient.ESearchType;
import de.cyrilin.app.commons.tools.PhoneNumberChecker;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.commons.tools.ToastTool;

/**
 * Reverse search by phone number or by address.
 */
public class ReverseSearchFragment extends MainFragmentsAdapter.MainFragment {
    public static final String TAG = "ReverseSearchFragment";
    protected View rootView;

    /**
     * Given to etLocation in setup; onActivityResult forwards every result here so autocomplete
     * selections reach the adapter callbacks below.
     */
    private final ActivityResultDispatcher dispatcher = new ActivityResultDispatcher();
    private OverlayingAutocompleteEditText etLocation;
    private EditText etPhone;
    /**
     * Identifier of the place last picked from autocompletion. It is null whenever the location
     * text was typed or edited by hand, and it is sent with the address search.
     */
    private String selectedCiid;

    public static ReverseSearchFragment newInstance() {
        return new ReverseSearchFragment();
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.title_fragment_reverse_search);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reverse_search, container, false);

        rootView.findViewById(R.id.btn_find_reverse).setOnClickListener(view -> startSearchPhone());
        View findByAddress = rootView.findViewById(R.id.btn_find_address);
        findByAddress.setOnClickListener(view -> {
            // Checks the trimmed text, so a location of only spaces counts as empty; in that case
            // the field is cleared and a toast is shown instead of searching.
            if (!StringFormatTool.isEmpty(etLocation.getText().toString().trim())) {
                startSearchLocation();
            }   else {
                etLocation.setText(null);
                Toast.makeText(getContext(), R.string.no_location, Toast.LENGTH_LONG).show();
            }
        });

        etPhone = (EditText) rootView.findViewById(R.id.et_search_reverse);
        // The keyboard's search action runs the phone search and consumes the event; any other
        // action is left to default handling.
        etPhone.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearchPhone();
                return true;
            }
            else return false;
        });

        etLocation = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_location_address);
        etLocation.setup(dispatcher, new OverlayingAutocompleteEditText.TypedDefaultOverlayingAdapter<PlaceDownloadingAdapter.SelectablePlace>(PlaceAutocompleteActivity.class, etLocation) {
            @Override
            public boolean onResult(CharSequence charSequence) {
                // Only a SelectablePlace carries a ciid; any other result clears it, so a stale id
                // is never sent with new text.
                if (charSequence instanceof PlaceDownloadingAdapter.SelectablePlace) {
                    final PlaceDownloadingAdapter.SelectablePlace selectedPlace = (PlaceDownloadingAdapter.SelectablePlace) charSequence;
                    selectedCiid = selectedPlace.ciid;
                } else {
                    selectedCiid = null;
                }
                // After a pick, focus moves to the address search button, and returning true
                // reports the result as handled.
                findByAddress.requestFocus();
                return true;
            }

            @Override
            public void onTextChanged() {
                // Any manual edit invalidates the picked place, so the ciid is dropped before the
                // default text handling runs.
                selectedCiid = null;
                super.onTextChanged();
            }
        });


        return rootView;
    }

    private void startSearchPhone() {
        final String phone = etPhone.getText().toString();
        // Normalises the typed number; if the formatted result has no text, no search starts and a
        // toast reports an invalid number.
        String correctPhone = PhoneNumberChecker.format(phone, true);
        if (StringFormatTool.hasText(correctPhone)) {
            SearchData searchData = new SearchData().searchSubject(correctPhone).searchType(ESearchType.Inverssuche);
            App.searchHelper.startReverseSearch(searchData, (BaseActivity) getActivity(), null);
        } else ToastTool.showToast(getString(R.string.no_valid_phonenumber), getContext());
        // Focus is cleared whether or not the search started.
        etPhone.clearFocus();
    }

    private void startSearchLocation() {
        EditText etStreet = (EditText) rootView.findViewById(R.id.et_street_reverse);
        EditText etHousenr = (EditText) rootView.findViewById(R.id.et_hnr_address);
        final String street = etStreet.getText().toString();
        final String housenr = etHousenr.getText().toString();
        final String location = etLocation.getText().toString();
        // Rules are checked in order: a location is required, and a house number without a street
        // is rejected. A street alone, or neither street nor house number, is accepted.
        if (StringFormatTool.isEmpty(location)) ToastTool.showToast(getString(R.string.no_location), getContext());
        else if (StringFormatTool.isEmpty(street) && StringFormatTool.hasText(housenr)) ToastTool.showToast(getString(R.string.no_street),
                getContext());
        else {
            // The address search sends an empty subject, sorts by catmatch, and includes
            // selectedCiid, which is null unless the location came from the suggestion list.
            SearchData searchData = new SearchData()
                    .searchSubject("")
                    .city(location).street(street).housenr(housenr).ciid(selectedCiid)
                    .searchType(ESearchType.Inverssuche)
                    .sortType(SearchRequest.Orderby.catmatch);
            App.searchHelper.startReverseSearch(searchData, (BaseActivity) getActivity(), null);
        }
        etLocation.clearFocus();
        etStreet.clearFocus();
        etHousenr.clearFocus();
    }

    @Override
    public void onResumeInTopFragment(BaseActivity activity) {
        // Restores the shared top title bar each time this fragment comes back to the top.
        activity.updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatcher.onActivityResult(requestCode, resultCode, data);
    }




}
