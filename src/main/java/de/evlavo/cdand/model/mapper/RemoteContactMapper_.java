/*
 * Keeps one RemoteContactMapper for the process, created on the first getInstance_ call and
 * returned on every later one.
 */
package de.evlavo.cdand.model.mapper;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * In the shape of the AndroidAnnotations classes beside it; no annotation processor runs in this
 * build. Written from its callers in this tree; the first commit does not hold this class.
 */
public final class RemoteContactMapper_
    extends RemoteContactMapper
{

    private static RemoteContactMapper_ instance_;
    private Context context_;

    private RemoteContactMapper_(Context context) {
        context_ = context;
    }

    public static RemoteContactMapper_ getInstance_(Context context) {
        if (instance_ == null) {
            // With the notifier cleared, building the bean cannot register view listeners on an
            // activity's notifier that is in progress; the old one is put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context, so the singleton never holds on to the activity or service
            // that first asked for it.
            instance_ = new RemoteContactMapper_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
