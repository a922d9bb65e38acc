// Stand-in for the survey-invitation library (de.daltalix.android.qdslib; not in the tree, not served).
// Only what AgofTracking calls. It shows nothing.
package de.daltalix.android.qdslib;

import android.app.Activity;

public class QdsInappWrapper {

    public QdsInappWrapper(Activity activity) {
    }

    public void showSurveyInvitation(String offerIdentifier, String language, boolean show) {
    }
}
