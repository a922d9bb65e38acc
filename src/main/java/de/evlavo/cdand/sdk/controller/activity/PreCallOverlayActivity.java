/*
 * Starts the pre-call overlay and then finishes at once. It is started with a JSON-encoded
 * CallInfo. In onStart it opens the window overlay if the overlay manager's current type is still
 * PRECALL, and otherwise closes it; either way it then finishes.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.controller.precall.PreCallOverlay;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.util.GsonFactory;

/**
 * An activity handling the precall overlay.
 * It is responsible for showing the precall overlay {@link PreCallOverlay}.
 */
public class PreCallOverlayActivity extends AppCompatActivity {

    public static final String KEY_EXTRAS_CALL_INFO = "keyExtrasCallInfo";

    protected OverlayManager mOverlayManager;

    protected PreCallOverlay mPreCallOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Locks portrait on every Android version except API 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the current type is checked again here, a start that arrives after the overlay
        // manager has moved on closes the overlay instead of opening it with old data.
        if (AbstractOverlayManager.Overlay.PRECALL.equals(mOverlayManager.getCurrentOverlayType())) {
            CallInfo callInfo = GsonFactory.get().fromJson(getIntent().getStringExtra(KEY_EXTRAS_CALL_INFO),
                    CallInfo.class);
            mPreCallOverlay.open(this, callInfo);
        } else {
            mPreCallOverlay.close();
        }
        finish();
    }

    public static void openPreCallOverlay(Context context, CallInfo callInfo) {
        Intent intent = new Intent(context, PreCallOverlayActivity_.class);
        intent.putExtra(KEY_EXTRAS_CALL_INFO, GsonFactory.get().toJson(callInfo));
        // NEW_TASK allows starting from a non-activity context such as a receiver. CLEAR_TASK
        // clears any earlier task, so onStart runs with this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
