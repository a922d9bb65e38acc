/*
 * Subclass that hands out one shared PendingRequestDao per process, created on the first
 * getInstance_ call.
 */
package de.evlavo.cdand.model.db;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PendingRequestDao_ extends PendingRequestDao {
    private static PendingRequestDao_ instance;
    private Context context;
    private Object rootFragment;
    
    private PendingRequestDao_(Context context) {
        super(context);
        this.context = context;
    }
    
    private PendingRequestDao_(Context context, Object rootFragment) {
        super(context);
        this.context = context;
        this.rootFragment = rootFragment;
    }
    
    /**
     * The instance is built from the application context, so the database helper holds no
     * activity. The view-change notifier is cleared while the instance is built and restored
     * afterwards; later calls ignore the context they pass.
     */
    public static PendingRequestDao_ getInstance_(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = 
                    OnViewChangedNotifier.replaceNotifier(null);
            instance = new PendingRequestDao_(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
    
    private void init() {
    }
    
}
