/*
 * Listener for a details dialog: a positive click opens the settings screen of the hosting
 * activity, while dismissing or a negative click do nothing.
 */
package de.dralalin.tbcommon.data;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.DetailsFragment;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment;

    class SettingsDialogListener implements CustomDialogFragment.DialogEventListener {
        final ExpandableDirectoryHits.Item item;
        final DetailsFragment detailsFragment;

        SettingsDialogListener(ExpandableDirectoryHits.Item item, DetailsFragment detailsFragment) {
            this.item = item;
            this.detailsFragment = detailsFragment;
        }

        @Override
        public void onPositiveClicked() {
            FragmentActivity act = detailsFragment.getActivity();
            // The instanceof check is also false when the fragment has no activity (null), so
            // nothing happens in that case.
            if (act instanceof BaseActivity)
                ((BaseActivity) act).showSettingFragment();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }

        @Override
        public void onNegativeClicked() {
        }
    }
