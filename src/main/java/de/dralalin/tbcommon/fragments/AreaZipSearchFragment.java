/*
 * Offers two lookups on one screen: a postal code search built from location, street and house
 * number, and an area code search that sends the same location text as two parallel requests and
 * merges their answers. Each search clears the result list, shows a cancellable progress dialog,
 * and hands results back through SimpleApiCallback.onEither, which switches to the UI thread
 * before inflating one row per result into llResults. The area code search shares an
 * AreaAndZipResults holder and a cancelled flag between both callbacks, so results are drawn only
 * after both requests have answered. Edits to either location field clear old results, and
 * activity results are forwarded to the autocomplete dispatcher.
 */
package de.dralalin.tbcommon.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Call;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.autocompleter.ActivityResultDispatcher;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;
import de.dralalin.tbcommon.autocompleter.PlaceAutocompleteActivity;
import de.dralalin.tbcommon.tbclient.SimpleApiCallback;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.dialog.SimpleDialogs;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.model.AreaCode;
import de.cyrilin.tb.client.model.PostalCode;
import de.cyrilin.tb.client.model.PostalCodes;
import de.cyrilin.tb.client.model.ResultAreaCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AreaZipSearchFragment extends MainFragmentsAdapter.MainFragment implements View.OnClickListener {

    public static final String TAG = AreaZipSearchFragment.class.getSimpleName();
    /**
     * Both autocomplete fields are set up with this dispatcher, and onActivityResult forwards
     * every result to it.
     */
    private final ActivityResultDispatcher dispatcher = new ActivityResultDispatcher();
    protected View rootView;
    private TextView tvNoResults;
    private ScrollView scrollView;
    private LinearLayout llResults;
    private OverlayingAutocompleteEditText locationZip;
    private EditText streetZip;
    private EditText hnrZip;
    private OverlayingAutocompleteEditText locationAreaCode;


    public static AreaZipSearchFragment newInstance() {
        return new AreaZipSearchFragment();
    }


    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_areacode_zip_search, container, false);
        rootView.findViewById(R.id.btn_find_zip).setOnClickListener(this);
        tvNoResults = (TextView) rootView.findViewById(R.id.tv_no_results);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        llResults = (LinearLayout) rootView.findViewById(R.id.ll_result_list);

        locationZip = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_zip_location);
        locationZip.setupWithDefaultAdapter(dispatcher, PlaceAutocompleteActivity.class);
        // Clears results only when the text really changed; comparing against the snapshot skips
        // callbacks where the content stays identical.
        locationZip.addTextChangedListener(new TextWatcher() {
            CharSequence before = null;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // toString copies the current content, so onTextChanged compares the old text
                // rather than the same editable after it has changed.
                before = charSequence == null ? null : charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    if (!charSequence.toString().equals(before)) {
                        clearResults();
                    }
                } else {
                    clearResults();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        streetZip = (EditText) rootView.findViewById(R.id.et_zip_street);
        hnrZip = (EditText) rootView.findViewById(R.id.et_zip_hnr);
        // The keyboard's search action on the house number field starts the postal code search;
        // returning true consumes it, and other actions keep their default handling.
        hnrZip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchZip();
                    handled = true;
                }
                return handled;
            }
        });


        rootView.findViewById(R.id.btn_find_areacode).setOnClickListener(this);
        locationAreaCode = (OverlayingAutocompleteEditText) rootView.findViewById(R.id.et_areacode_location);
        locationAreaCode.setupWithDefaultAdapter(dispatcher, PlaceAutocompleteActivity.class);
        // The search action on the area code field starts the area code search, like the button
        // does.
        locationAreaCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchAreaCode();
                    handled = true;
                }
                return handled;
            }
        });
        // Same change check as the postal code location field: any real change clears the shown
        // results.
        locationAreaCode.addTextChangedListener(new TextWatcher() {
            CharSequence before = null;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                before = charSequence == null ? null : charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    if (!charSequence.toString().equals(before)) {
                        clearResults();
                    }
                } else {
                    clearResults();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return rootView;
    }

    @Override
    public void onResumeInTopFragment(BaseActivity act) {
        act.updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
    }

    @Override
    public String getTitle(Resources r) {
        return r.getString(R.string.title_fragment_areacode_zip_search);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatcher.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the two search buttons are registered with this listener; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find_areacode:
                startSearchAreaCode();
                break;
            case R.id.btn_find_zip:
                startSearchZip();
                break;
        }
    }

    private void startSearchZip() {
        // If all three fields lack text, a dialog asks for input and the fields are reset instead
        // of searching.
        if (!isZipInputValid()) {
            SimpleDialogs.showSimpleDialog(getActivity(), R.string.msg_please_provide_input);
            locationZip.setText(null);
            hnrZip.setText(null);
            streetZip.setText(null);
            return;
        }
        // Each field is trimmed and a blank field becomes an empty string, so the client always
        // receives non-null values.
        final String zipLocation;
        if (StringFormatTool.hasText(locationZip.getText().toString().trim()))
            zipLocation = locationZip.getText().toString().trim();
        else
            zipLocation = "";
        final String streetname;
        if (StringFormatTool.hasText(streetZip.getText().toString().trim()))
            streetname = streetZip.getText().toString().trim();
        else
            streetname = "";
        final String hnr;
        if (StringFormatTool.hasText(hnrZip.getText().toString().trim()))
            hnr = hnrZip.getText().toString().trim();
        else
            hnr = "";
        clearResults();
        // Records the search with the tracking helper before the request is sent.
        Wipe.normalSearch(zipLocation, zipLocation, null, 25000);
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        try {
            // The request runs asynchronously: a null result means the call failed and the
            // exception is shown, otherwise rendering is posted to the UI thread, but only while
            // the fragment still has an activity.
            final Call call = App.searchHelper.getTbClientPartner().searchZIPCode(zipLocation, streetname, hnr,  new SimpleApiCallback<PostalCodes>() {
                @Override
                protected void onEither(final PostalCodes result, ApiException exc) {
                    if(result == null) {
                        handleApiExceptionOnMain(exc);
                    } else {
                        BaseActivity act = (BaseActivity) getActivity();
                        if(act!= null) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showResultsZip(result);
                                }
                            });
                        }
                    }

                }
            });
            ((BaseActivity) getActivity()).showProgressDialog(R.string.searching, new DialogInterface.OnCancelListener() {
                // Cancelling the progress dialog cancels the HTTP call and dismisses the dialog;
                // on success showResultsZip dismisses it instead.
                @Override
                public void onCancel(DialogInterface dialog) {
                    call.cancel();
                    cancelled.set(true);
                    ((BaseActivity) getActivity()).dismissProgressDialog();
                }
            });
        } catch (ApiException e) {
            // searchZIPCode can throw before any call is created; that error is shown with the
            // same message mapping as asynchronous failures.
            e.printStackTrace();
            handleApiException((BaseActivity) getActivity(), e);
        }

    }

    /**
     * Runs on the UI thread; null or empty results show the no-results label, otherwise one row is
     * added per postal code and the area codes are collected for tracking.
     */
    private void showResultsZip(PostalCodes result) {

        ((BaseActivity) getActivity()).dismissProgressDialog();
        clearResults();
        List<PostalCode> codes;
        if ((result == null)
                || (result.getPostalCodes() == null)
                || result.getPostalCodes().isEmpty()) {
            tvNoResults.setVisibility(View.VISIBLE);
            Wipe.searchResult("postleitzahl", null, 0);
        } else {
            tvNoResults.setVisibility(View.GONE);
            codes = result.getPostalCodes();
            ArrayList<String> areaCodes = new ArrayList<String>();
            for (PostalCode zipCode : codes) {
                    addNewResultLine(zipCode);
                    areaCodes.add(zipCode.getAreaCode());

            }

            // Posted so the scroll happens after the new rows are laid out, ending 10 px above the
            // top of the result list.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, llResults.getTop() - 10);
                }
            });
            Wipe.searchResult("postleitzahl", areaCodes, areaCodes.size());
        }
    }

    /**
     * Input counts as valid when at least one of the three fields has text.
     */
    private boolean isZipInputValid() {
        return StringFormatTool.hasText(locationZip.getText().toString())
                || StringFormatTool.hasText(streetZip.getText().toString())
                || StringFormatTool.hasText(hnrZip.getText().toString());
    }

    /**
     * Sends the location text both as a zip or place name query and as an area code query, then
     * merges whatever each returns.
     */
    private void startSearchAreaCode() {
        if (!isAreaCodeInputValid()) {
            SimpleDialogs.showSimpleDialog(getActivity(), R.string.msg_please_provide_input);
            locationAreaCode.setText(null);
            return;
        }
        final String areaLocation;
        if (StringFormatTool.hasText(locationAreaCode.getText().toString().trim()))
            areaLocation = locationAreaCode.getText().toString().trim();
        else
            areaLocation = "";
        clearResults();
        Wipe.normalSearch("", areaLocation, null, 25000);
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        try {

            // Each field stays null until its request answers, and a failed request stores an
            // empty Modifiable as a marker; the callbacks write these fields only inside
            // runOnUiThread, so all reads and writes happen on the main thread.
            final AreaAndZipResults res = new AreaAndZipResults();
            final Call zipCall = App.searchHelper.getTbClientPartner().searchAreaCodeByZipOrPlacename(areaLocation, new SimpleApiCallback<ResultAreaCodes>() {
                @Override
                protected void onEither(final ResultAreaCodes result, final ApiException exc) {
                    if (result == null) {
                        // The error is shown only if the other request already failed too, meaning
                        // an empty Modifiable is stored there. If the other request succeeded, the
                        // merged results are shown; if it is still pending, nothing happens here.
                        BaseActivity act = (BaseActivity) getActivity();
                        if (act != null) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Marks the zip side as answered but failed, so the area
                                    // callback can tell a failure apart from a pending request.
                                    res.resZip = new ResultAreaCodes.Modifiable();
                                    if(res.resArea != null
                                            && (Nullsafe.isEmpty(res.resArea.getAreaCodes()))
                                            && (res.resArea instanceof ResultAreaCodes.Modifiable)) {
                                        handleApiExceptionOnMain(exc);
                                    } else if (res.resArea != null && !cancelled.get()) {
                                        showResultsAreaCode(res);
                                    }
                                }
                            });
                        }
                    } else {
                        // A success that arrives after cancellation is dropped without touching
                        // the holder.
                        if (cancelled.get()) {return;}
                        BaseActivity act = (BaseActivity) getActivity();
                        if(act != null) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Results are drawn only once the other request has also
                                    // answered; the second request to finish triggers
                                    // showResultsAreaCode.
                                    res.resZip = result;
                                    if (res.resArea != null)
                                        showResultsAreaCode(res);
                                }
                            });
                        }
                    }

                }
            });

            final Call areaCall = App.searchHelper.getTbClientPartner().searchAreaCodeByAreaCode(areaLocation, new SimpleApiCallback<ResultAreaCodes>() {
                @Override
                protected void onEither(final ResultAreaCodes result, final ApiException exc) {
                    if (result == null) {
                        BaseActivity act = (BaseActivity) getActivity();
                        if (act != null) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: the zip query returned three codes and this query
                                    // fails, so resArea becomes an empty Modifiable; resZip is not
                                    // a Modifiable, and therefore the three codes are shown. If
                                    // both fail, the second failure finds the other side's empty
                                    // Modifiable and shows the error instead.
                                    res.resArea = new ResultAreaCodes.Modifiable();
                                    if ((res.resZip != null)
                                            && (Nullsafe.isEmpty(res.resZip.getAreaCodes()))
                                            && (res.resZip instanceof ResultAreaCodes.Modifiable)) {
                                        handleApiExceptionOnMain(exc);
                                    } else if (res.resZip != null && !cancelled.get()) {
                                        showResultsAreaCode(res);
                                    }
                                }
                            });
                        }
                    } else {
                        if (cancelled.get()) {
                            return;
                        }
                        BaseActivity act = (BaseActivity) getActivity();
                        if(act != null) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Stores this request's result; if the zip side is still null,
                                    // the zip callback draws the merged results later.
                                    res.resArea = result;
                                    if (res.resZip != null)
                                        showResultsAreaCode(res);
                                }
                            });
                        }
                    }
                }

            });

            ((BaseActivity) getActivity()).showProgressDialog(R.string.searching, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Both calls are cancelled, and the flag stops late callbacks from drawing
                    // results.
                    zipCall.cancel();
                    areaCall.cancel();
                    ((BaseActivity) getActivity()).dismissProgressDialog();
                    cancelled.set(true);
                }
            });
        } catch (ApiException e) {
            // Either search method can throw before its call is created; the error is handled like
            // an asynchronous failure.
            e.printStackTrace();
            handleApiException((BaseActivity) getActivity(), e);
        }

    }

    /**
     * Callbacks may run off the main thread, so dismissing the dialog and showing the toast are
     * posted to the UI thread; nothing happens once the fragment has no activity.
     */
    private void handleApiExceptionOnMain(final ApiException e) {
        final BaseActivity act = (BaseActivity) getActivity();
        if(act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    act.dismissProgressDialog();
                    handleApiException(act, e);
                }
            });
        }
    }

    /**
     * Shows no results when the holder is null, when both sides are failure markers, or when both
     * lists are empty; otherwise zip-side codes come first, then area-side codes.
     */
    private void showResultsAreaCode(AreaAndZipResults res) {
        ((BaseActivity) getActivity()).dismissProgressDialog();
        clearResults();
        List<AreaCode> results = new ArrayList<>();
        if ((res == null)
                || ((res.resZip instanceof ResultAreaCodes.Modifiable)
                && (res.resArea instanceof ResultAreaCodes.Modifiable))
                || ((Nullsafe.isEmpty(res.resZip.getAreaCodes()))
                && (Nullsafe.isEmpty(res.resArea.getAreaCodes())))) {
            tvNoResults.setVisibility(View.VISIBLE);
            Wipe.searchResult("vorwahl", null, 0);
        } else {
            if (!Nullsafe.isEmpty(res.resZip.getAreaCodes())) {
                results.addAll(res.resZip.getAreaCodes());
            }

            if (!Nullsafe.isEmpty(res.resArea.getAreaCodes())) {
                results.addAll(res.resArea.getAreaCodes());
            }
            tvNoResults.setVisibility(View.GONE);
            ArrayList<String> areaCodes = new ArrayList<String>();
            int max;
            // At most 100 rows are drawn. Example: 70 zip results plus 50 area results give 120,
            // so all 70 zip codes and the first 30 area codes are shown.
            if (results.size() < 100) {
                max = results.size();
            } else {
                max = 100;
            }
            for (int i = 0; i < max; i++) {

                AreaCode zipCode = results.get(i);
                addNewResultLine(zipCode);
                areaCodes.add(zipCode.getAreaCode());
            }
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, llResults.getTop() - 10);
                }
            });
            Wipe.searchResult("vorwahl", areaCodes, areaCodes.size());
        }
    }

    /**
     * The name line gets " - district" appended only when the district has text and differs from
     * the name after trimming, so a name of "Berg" and a district of "Berg " show just "Berg".
     */
    private void addNewResultLine(AreaCode zipCode) {
        View resultLayout = View.inflate(getContext(), R.layout.listitem_ziponk_line, null);
        TextView tvZiponk = (TextView) resultLayout.findViewById(R.id.tv_ziponk);
        TextView zipAreaTitle = (TextView) resultLayout.findViewById(R.id.zip_area_title);
        tvZiponk.setText(zipCode.getAreaCode());
        zipAreaTitle.setText(R.string.areacode_title);
        String name = zipCode.getName();
        String district = zipCode.getDistrict();
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        if (StringFormatTool.hasText(district) && !district.trim().equals(name.trim())) {
            sb.append(" - ");
            sb.append(zipCode.getDistrict());
        }
        ((TextView) resultLayout.findViewById(R.id.tv_name)).setText(sb.toString());
        llResults.addView(resultLayout);
    }

    /**
     * When the entry carries a list of postal codes, the row shows the first and last as a range,
     * so ["A", "B", "C"] becomes "A-C"; otherwise the single postal code is shown.
     */
    private void addNewResultLine(PostalCode zipCode) {
        View resultLayout = View.inflate(getContext(), R.layout.listitem_ziponk_line, null);
        TextView tvZiponk = (TextView) resultLayout.findViewById(R.id.tv_ziponk);
        TextView zipAreaTitle = (TextView) resultLayout.findViewById(R.id.zip_area_title);
        TextView tvName = (TextView) resultLayout.findViewById(R.id.tv_name);
        TextView licenseCodeTitle = (TextView) resultLayout.findViewById(R.id.license_code_title);
        TextView licenseCodeValue = (TextView) resultLayout.findViewById(R.id.license_code_value);
        TextView stateTitle = (TextView) resultLayout.findViewById(R.id.state_title);
        TextView stateValue = (TextView) resultLayout.findViewById(R.id.state_value);
        tvName.setText(zipCode.getCityName());
        zipAreaTitle.setText(R.string.zip_title);
        if (zipCode.getPostalCodes() != null) {
            List<String> postalcodes = zipCode.getPostalCodes();
            tvZiponk.setText(postalcodes.get(0) + "-" + postalcodes.get(postalcodes.size() - 1));
            tvZiponk.setVisibility(View.VISIBLE);
        } else {
            tvZiponk.setText(zipCode.getPostalCode());
        }
        // The licence tag and federal state rows are made visible only when they are non-blank;
        // otherwise they keep the layout's default visibility.
        if ((zipCode.getLicenceTag() != null) && (!zipCode.getLicenceTag().trim().equals(""))) {
            licenseCodeValue.setText(zipCode.getLicenceTag());
            licenseCodeTitle.setVisibility(View.VISIBLE);
            licenseCodeValue.setVisibility(View.VISIBLE);
        }
        if ((zipCode.getFederalState() != null) && (!zipCode.getFederalState().trim().equals(""))) {
            stateValue.setText(zipCode.getFederalState());
            stateTitle.setVisibility(View.VISIBLE);
            stateValue.setVisibility(View.VISIBLE);
        }
        llResults.addView(resultLayout);
    }

    /**
     * Called on text edits, before each search and before each result rendering, so rows never
     * accumulate across searches.
     */
    private void clearResults() {
        llResults.removeAllViews();
    }

    private boolean isAreaCodeInputValid() {
        return StringFormatTool.hasText(locationAreaCode.getText().toString());
    }

    /**
     * A 404 code shows the unknown-location message, and every other code shows the generic error.
     */
    private void handleApiException(BaseActivity act, ApiException apiEx){
        if (apiEx.getCode() == 404) {
            Toast.makeText(act, R.string.unknown_location_errmsg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(act, R.string.error_errmsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by both area code callbacks; a null field means that request has not answered yet.
     */
    private static class AreaAndZipResults {
        ResultAreaCodes resZip;
        ResultAreaCodes resArea;
    }
}
