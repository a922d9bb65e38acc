/*
 * Shows a bottom sheet that asks the user to accept the terms, postpone them, or open the privacy
 * info, and opens it fully expanded. Each of the three taps logs a tracking action and calls the
 * matching private handler. The accept and postpone handlers write opposite values to three shared
 * preferences. Every handler notifies the optional listener and then dismisses. The dismiss
 * override also reports onCDViewHidden, except after the privacy-info tap sets
 * shouldDismissSilently.
 */
package de.dralalin.tbcommon.fragments;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.expandlib.R;

public class CDTermsDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = CDTermsDialogFragment.class.getSimpleName();
    /**
     * Optional; each callback checks it for null, so without a listener only the preferences and
     * tracking take effect.
     */
    private CDTermListener cdTermListener;
    /**
     * Set only by showAGB, so that the dismiss handing over to the privacy info does not also
     * report onCDViewHidden.
     */
    private boolean shouldDismissSilently = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog =  new BottomSheetDialog(getContext(), getTheme());
        // Once shown, the sheet is forced to STATE_EXPANDED so the whole terms view appears
        // without dragging; if the design_bottom_sheet container is not found, the sheet keeps its
        // default state.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = dialog;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(de.dralalin.android.R.layout.cd_terms_view, container);
        final View link = view.findViewById(de.dralalin.android.R.id.link);
        link.setOnClickListener(view1 -> {
            Wipe.action("CD-AGB-AllgGeschäftsbed");
            showAGB();
        });

        final View btnRight = view.findViewById(de.dralalin.android.R.id.btn_right);
        btnRight.setOnClickListener(view1 -> {
            Wipe.action("CD-AGB-Zustimmung");
            onCDAGBAccepted();
        });

        final View btnLeft = view.findViewById(de.dralalin.android.R.id.btn_left);
        btnLeft.setOnClickListener(view1 -> {
            Wipe.action("CD-AGB-später");
            onCDAGBDenied();
        });
        // The page view is tracked every time the view is created, not only the first time the
        // sheet is shown.
        Wipe.page("CD-AGB");


        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (cdTermListener != null && !shouldDismissSilently) {
            cdTermListener.onCDViewHidden();
            shouldDismissSilently = false;
        }
    }

    public void setCDTermListener(CDTermListener cdTermListener) {
        this.cdTermListener = cdTermListener;
    }

    private void onCDAGBAccepted() {
        // Accepting sets queryTerms false, termsHidden false and the enabled key true; apply
        // updates the in-memory preferences at once and writes to disk in the background, so the
        // listener already sees the new values.
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        editor.putBoolean("cd_sdk_queryTerms", false);
        editor.putBoolean("cd_sdk_termsHidden", false);
        editor.putBoolean(getContext().getString(de.dralalin.android.R.string.pref_cd_enabled_key), true);
        editor.apply();

        if (cdTermListener != null) {
            cdTermListener.onTermAccepted();
        }

        dismiss();
    }

    private void onCDAGBDenied() {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        // Postponing stores the exact inverse of the accept path: queryTerms true, termsHidden
        // true, enabled false.
        editor.putBoolean("cd_sdk_queryTerms", true);
        editor.putBoolean("cd_sdk_termsHidden", true);
        editor.putBoolean(getContext().getString(de.dralalin.android.R.string.pref_cd_enabled_key), false);
        editor.apply();

        if (cdTermListener != null) {
            cdTermListener.onTermDenied();
        }

        dismiss();
    }

    private void showAGB() {
        // Set before dismiss() so the override skips onCDViewHidden for this close.
        shouldDismissSilently = true;
        if (cdTermListener != null) {
            cdTermListener.shouldShowPrivacyInfo();
        }

        dismiss();
    }

    @Override
    public int getTheme() {
        // onCreateDialog passes this theme to the BottomSheetDialog it builds.
        return de.dralalin.android.R.style.CDTermsDialogTheme;
    }

    /**
     * Callbacks run on the thread that handles the taps, before or during dismissal.
     */
    public interface CDTermListener {

        void onCDViewHidden();

        void onTermDenied();

        void onTermAccepted();

        void shouldShowPrivacyInfo();
    }
}
