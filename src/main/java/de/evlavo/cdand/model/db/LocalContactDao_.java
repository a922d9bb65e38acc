/*
 * Subclass that hands out one shared LocalContactDao per process, created on the first
 * getInstance_ call.
 */
package de.evlavo.cdand.model.db;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocalContactDao_ extends LocalContactDao {
    private static LocalContactDao_ instance;
    private Context context;
    private Object rootFragment;
    
    private LocalContactDao_(Context context) {
        super(context);
        this.context = context;
    }
    
    private LocalContactDao_(Context context, Object rootFragment) {
        super(context);
        this.context = context;
        this.rootFragment = rootFragment;
    }
    
    /**
     * The instance is built from the application context, so it holds no activity. The view-change
     * notifier is cleared while the instance is built and restored afterwards; later calls return
     * the same object whatever context they pass.
     */
    public static LocalContactDao_ getInstance_(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = 
                    OnViewChangedNotifier.replaceNotifier(null);
            instance = new LocalContactDao_(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }
    
    private void init() {
    }
    
}
