/*
 * Wraps Android click callbacks so that a click arriving while an earlier one is still being
 * handled is ignored, with two approaches. The create factories pass the caller's callback an
 * Unpause handle, and that callback must call the handle to accept clicks again. The
 * activityLeaving factories wrap an ordinary listener and register a release callback with the
 * activity's ActivityDoubleClickAvoidanceSupport, which calls it from onResume. Each returned
 * wrapper keeps its own flag and counter, while the support object holds a single release
 * callback. In both approaches a stuck wrapper lets the MAX_BLOCKING_PAUSING-th ignored click
 * through.
 */
package de.dralalin.tbcommon.preventdoubleclick;

import android.content.DialogInterface;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;

import de.dralalin.tbcommon.adapter.CatSearchButtonAdapter;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

/*
 Inhalt: Listener, create und wrap Methoden zur Verminderung von mehrfachen Klicks.
 Methoden zur automatischen Aufhebung der (Button)Deaktivierung und aktivieren Fallback Überprüfung
*/

public final class DoubleClickAvoidance {
    
    /**
     * Only static members are meant to be used, so instances are not needed.
     */
    private DoubleClickAvoidance() {}

    /**
     * Count of ignored clicks that forces a pass: while paused, clicks 1 to 3 raise the counter to
     * 1, 2 and 3 and return, and click 4 reaches 4, resets the counter to 0 and is handled as a
     * fresh click.
     */
    public static final int MAX_BLOCKING_PAUSING = 4;


    /* ########## Interaktoren für Listener */

    public interface Unpause {
        /**
         * Called by the wrapped handler once its work is finished, so the wrapper clears its
         * paused flag and accepts the next click.
         */
        void callWhenDone();
    }
    
    /**
     * Handler shape for the create factories: it receives the Unpause handle and the clicked
     * object, and it owns the duty to call the handle later, possibly after asynchronous work.
     */
    public interface ManuallyUnpauseListener<V> {
        void apply(Unpause pausingListener, V thisView);
    }

    /**
     * View form of the handler, shared by createOnClickListener and createClickableSpan.
     */
    public interface ManuallyUnpauseClickListener extends ManuallyUnpauseListener<View> {};

    /**
     * Receives the dialog and button id unchanged from DialogInterface.OnClickListener, plus the
     * Unpause handle.
     */
    public interface ManuallyUnpauseDialogInterfaceOnClickListener {
        void apply(Unpause pausingListener, DialogInterface dialog, int id);
    }

    /**
     * Receives the AdapterView item click arguments unchanged, plus the Unpause handle.
     */
    public interface ManuallyUnpauseOnItemClickListener {
        void apply(Unpause pausingListener, AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Receives the RecyclerViewComplete.ListItemClick arguments unchanged, plus the Unpause
     * handle.
     */
    public interface ManuallyUnpauseListItemClick {
        void apply(Unpause pausingListener, View thisView, int selectedPositionInList, RecyclerViewComplete.LayoutConverter layoutConverter);
    }

    /**
     * Receives the CatSearchButton and its index unchanged, plus the Unpause handle.
     */
    public interface ManuallyUnpauseCatSearchClickListener {
        void apply(Unpause pausingListener, CatSearchButton btn, int index);
    }



    //*************** wrap OnClickListener

    public static View.OnClickListener createOnClickListener(ManuallyUnpauseClickListener processListener) {
        // Each call returns a new listener with its own pause state, so two views wired to
        // separate calls do not block each other.
        return new View.OnClickListener() {
            // Inside the anonymous class, this is the listener itself, so the log text identifies
            // this wrapper instance.
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            // The only way to clear paused. It does not reset pausedCounter, so ignored clicks
            // keep counting across separate pause periods until the max-blocking branch resets
            // them.
            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("View.OnClickListener set paused to FALSE    -    (" + className + ")");
            };

            @Override
            public void onClick(View v) {
                // While paused, a click only raises the counter unless it reaches
                // MAX_BLOCKING_PAUSING. The fall-through then handles it as a normal click and
                // leaves the listener paused again.
                if (paused) {
                    pausedCounter++;

                    logwarn("View.OnClickListener !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("View.OnClickListener set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                // Set before the handler runs, so a click delivered during or after apply is
                // blocked until doneListener is called.
                paused = true;

                logerror("View.OnClickListener set paused to TRUE    -    (" + className + ")");

                // If the handler never calls callWhenDone, the listener stays paused and only
                // every fourth click is handled.
                processListener.apply(doneListener, v);
            }
        };
    }

    
    //*************** wrap DialogInterface.OnClickListener

    public static DialogInterface.OnClickListener createDialogInterfaceOnClickListener(ManuallyUnpauseDialogInterfaceOnClickListener processListener) {
        // Same pause and counter logic as createOnClickListener, with its own state per returned
        // listener.
        return new DialogInterface.OnClickListener() {
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("DialogInterface.OnClickListener set paused to FALSE    -    (" + className + ")");
            };
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (paused) {
                    pausedCounter++;

                    logwarn("DialogInterface.OnClickListener !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("DialogInterface.OnClickListener set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                paused = true;

                logerror("DialogInterface.OnClickListener set paused to TRUE    -    (" + className + ")");

                // The button id arrives as which and is forwarded to the handler as its id
                // parameter.
                processListener.apply(doneListener, dialog, which);
            }
        };
    }

    
    
    //*************** wrap AdapterView.OnItemClickListener

    public static AdapterView.OnItemClickListener createOnItemClickListener(ManuallyUnpauseOnItemClickListener processListener) {
        // Same pause logic for list item clicks. One wrapper serves every row, so a click on any
        // row blocks clicks on all rows until done is called.
        return new AdapterView.OnItemClickListener() {
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("AdapterView.OnItemClickListener set paused to FALSE    -    (" + className + ")");
            };

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (paused) {
                    pausedCounter++;

                    logerror("AdapterView.OnItemClickListener !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("AdapterView.OnItemClickListener set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                paused = true;

                logwarn("AdapterView.OnItemClickListener set paused to TRUE    -    (" + className + ")");

                processListener.apply(doneListener, parent, view, position, id);
            }
        };
    }


    //*************** wrap RecyclerViewComplete.ListItemClick

    public static RecyclerViewComplete.ListItemClick createListItemClick(ManuallyUnpauseListItemClick processListener) {
        // Same pause logic for RecyclerViewComplete rows, shared across all positions handled by
        // this one instance.
        return new RecyclerViewComplete.ListItemClick() {
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("RecyclerViewComplete.ListItemClick set paused to FALSE    -    (" + className + ")");
            };

            @Override
            public void onClick(View thisView, int selectedPositionInList, RecyclerViewComplete.LayoutConverter layoutConverter) {
                if (paused) {
                    pausedCounter++;

                    logerror("RecyclerViewComplete.ListItemClick !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("RecyclerViewComplete.ListItemClick set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                paused = true;

                logwarn("RecyclerViewComplete.ListItemClick set paused to TRUE    -    (" + className + ")");

                processListener.apply(doneListener, thisView, selectedPositionInList, layoutConverter);
            }
        };
    }



    //*************** wrap ClickableSpan

    public static ClickableSpan createClickableSpan(ManuallyUnpauseClickListener processListener) {
        // Same pause logic inside a ClickableSpan, where the handler receives the text widget as
        // its View.
        return new ClickableSpan() {
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("ClickableSpan set paused to FALSE    -    (" + className + ")");
            };


            @Override
            public void onClick(View widget) {
                if (paused) {
                    pausedCounter++;

                    logerror("ClickableSpan !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("ClickableSpan set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                paused = true;

                logwarn("ClickableSpan set paused to TRUE    -    (" + className + ")");

                processListener.apply(doneListener, widget);
            }
        };
    }

    //*************** wrap CatSearchButtonAdapter.CatSearchClick

    public static CatSearchButtonAdapter.CatSearchClick createCatSearchClickListener (ManuallyUnpauseCatSearchClickListener processListener) {
        // Same pause logic for category search buttons. One instance covers every index passed to
        // it.
        return new CatSearchButtonAdapter.CatSearchClick() {
            String className = this.toString();
            private boolean paused = false;
            private int pausedCounter = 0;

            private final Unpause doneListener = () -> {
                paused = false;
                loginfo("ClickableSpan set paused to FALSE    -    (" + className + ")");
            };


            @Override
            public void onClick(CatSearchButton catSearchButton, int index) {
                if (paused) {
                    pausedCounter++;

                    logerror("ClickableSpan !!!NOT AGAIN!!!    -    (" + className + ")");

                    if (pausedCounter >= MAX_BLOCKING_PAUSING) {
                        loginfo("ClickableSpan set paused to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        pausedCounter = 0;
                    } else {
                        return;
                    }
                }
                paused = true;

                logwarn("ClickableSpan set paused to TRUE    -    (" + className + ")");

                processListener.apply(doneListener, catSearchButton, index);
            }
        };
    }








    //##################### mit  ActivityDoubleClickAvoidanceSupport


    //*************** OnClickListener

    public static View.OnClickListener activityLeavingOnClickListener(SupportsDoubleClickAvoidance activity, View.OnClickListener listener) {
        // Unlike the create factories, the wrapped listener has no Unpause handle. The block is
        // lifted from outside, when the activity's support object gets onResume.
        return new View.OnClickListener() {
            
            // Taken from the activity, so every wrapper for the same activity logs the same name.
            String className = activity.toString();
            boolean blocked = false;
            int blockCounter = 0;
            
            @Override
            public void onClick(View v) {
                if (blocked) {
                    blockCounter++;
                    logwarn("View.OnClickListener.onClick !!!NOT AGAIN!!!    -    (" + className + " - #" + blockCounter + ")");
                    // Same escape as the create factories: the fourth ignored click resets the
                    // counter, clears blocked and is handled.
                    if (blockCounter < MAX_BLOCKING_PAUSING) return;
                    else {
                        loginfo("View.OnClickListener.onClick set blocked to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        blockCounter = 0;
                        blocked = false;
                    }
                }
                blocked = true;

                logerror("View.OnClickListener.onClick set blocked to TRUE    -    (" + className + ")");

                // The support object keeps one callback, so this replaces whatever another wrapper
                // registered earlier. Only the wrapper clicked last is released on the next
                // onResume, and the others wait for their own fourth-click escape.
                activity.getActivityDoubleClickAvoidanceSupport().register(() -> {
                    blocked = false;
                    loginfo("View.OnClickListener.onClick set blocked to FALSE    -    (" + className + ")");
                });
                // Called after registration, so the release callback is already stored by the time
                // the wrapped listener runs.
                listener.onClick(v);
            }
        };
    }
    
 
    //*************** DialogInterface.OnClickListener

    public static DialogInterface.OnClickListener activityLeavingDialogInterfaceOnClickListener(SupportsDoubleClickAvoidance activity, DialogInterface.OnClickListener listener) {
        // Dialog counterpart of activityLeavingOnClickListener, with the same single-slot
        // registration on the activity.
        return new DialogInterface.OnClickListener() {

            String className = activity.toString();
            boolean blocked = false;
            int blockCounter = 0;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (blocked) {
                    blockCounter++;
                    logwarn("DialogInterface.OnClickListener.onClick !!!NOT AGAIN!!!    -    (" + className + ")");
                    if (blockCounter < MAX_BLOCKING_PAUSING) return;
                    else {
                        loginfo("DialogInterface.OnClickListener.onClick set blocked to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        blockCounter = 0;
                        blocked = false;
                    }
                }
                blocked = true;

                logerror("DialogInterface.OnClickListener.onClick set blocked to TRUE    -    (" + className + ")");

                // As with the other activityLeaving wrappers, the release lambda clears blocked
                // but not blockCounter.
                activity.getActivityDoubleClickAvoidanceSupport().register(() -> {
                    blocked = false;
                    loginfo("DialogInterface.OnClickListener.onClick set blocked to FALSE    -    (" + className + ")");
                });
                listener.onClick(dialog, which);
            }
        };
    }
    
    
    //*************** AdapterView.OnItemClickListener

    public static AdapterView.OnItemClickListener activityLeavingOnItemClickListener(SupportsDoubleClickAvoidance activity, AdapterView.OnItemClickListener listener) {
        // Item-click counterpart. One wrapper blocks all items of the list until the activity
        // resumes.
        return new AdapterView.OnItemClickListener() {

            String className = activity.toString();
            boolean blocked = false;
            int blockCounter = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (blocked) {
                    blockCounter++;
                    logwarn("AdapterView.OnItemClickListener.onItemClick !!!NOT AGAIN!!!    -    (" + className + ")");
                    if (blockCounter < MAX_BLOCKING_PAUSING) return;
                    else {
                        loginfo("AdapterView.OnItemClickListener.onItemClick set blocked to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        blockCounter = 0;
                        blocked = false;
                    }
                }
                blocked = true;

                logerror("AdapterView.OnItemClickListener.onItemClick set blocked to TRUE    -    (" + className + ")");

                activity.getActivityDoubleClickAvoidanceSupport().register(() -> {
                    blocked = false;
                    loginfo("AdapterView.OnItemClickListener.onItemClick set blocked to FALSE    -    (" + className + ")");
                });
                listener.onItemClick(parent, view, position, id);
            }
        };
    }

    
    
    //*************** RecyclerViewComplete.ListItemClick

    public static RecyclerViewComplete.ListItemClick activityLeavingListItemClick(SupportsDoubleClickAvoidance activity, RecyclerViewComplete.ListItemClick listItemClick) {
        // RecyclerViewComplete counterpart, forwarding the original ListItemClick arguments
        // unchanged.
        return new RecyclerViewComplete.ListItemClick() {

            String className = activity.toString();
            boolean blocked = false;
            int blockCounter = 0;
            
            @Override
            public void onClick(View thisView, int selectedPositionInList, RecyclerViewComplete.LayoutConverter layoutConverter) {
                if (blocked) {
                    blockCounter++;
                    logwarn("RecyclerViewComplete.ListItemClick.onClick !!!NOT AGAIN!!!    -    (" + className + ")");
                    if (blockCounter < MAX_BLOCKING_PAUSING) return;
                    else {
                        loginfo("RecyclerViewComplete.ListItemClick.onClick set blocked to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        blockCounter = 0;
                        blocked = false;
                    }
                }
                blocked = true;

                logerror("RecyclerViewComplete.ListItemClick.onClick set blocked to TRUE    -    (" + className + ")");

                activity.getActivityDoubleClickAvoidanceSupport().register(() -> {
                    blocked = false;
                    loginfo("RecyclerViewComplete.ListItemClick.onClick set blocked to FALSE    -    (" + className + ")");
                });
                listItemClick.onClick(thisView, selectedPositionInList, layoutConverter);
            }
        };
    }


    //*************** ClickableSpan

    public static ClickableSpan activityLeavingOnClickableSpan(SupportsDoubleClickAvoidance activity, ClickableSpan clickableSpan) {
        // ClickableSpan counterpart. The wrapped span's own onClick is called directly, and its
        // other behavior is not carried over to the new span.
        return new ClickableSpan() {

            String className = activity.toString();
            boolean blocked = false;
            int blockCounter = 0;


            @Override
            public void onClick(View widget) {
                if (blocked) {
                    blockCounter++;
                    logwarn("ClickableSpan.onClick !!!NOT AGAIN!!!    -    (" + className + ")");
                    if (blockCounter < MAX_BLOCKING_PAUSING) return;
                    else {
                        loginfo("ClickableSpan.onClick set blocked to FALSE (MAX_BLOCKING)    -    (" + className + ")");
                        blockCounter = 0;
                        blocked = false;
                    }
                }
                blocked = true;

                logerror("ClickableSpan.onClick set blocked to TRUE    -    (" + className + ")");

                activity.getActivityDoubleClickAvoidanceSupport().register(() -> {
                    blocked = false;
                    loginfo("ClickableSpan.onClick set blocked to FALSE    -    (" + className + ")");
                });
                clickableSpan.onClick(widget);
            }
        };
    }




    /*#################*/
    
    
    public interface SupportsDoubleClickAvoidance {
        /**
         * Looked up on every accepted click rather than once at creation, so the activity must
         * return a usable support object whenever a wrapped listener fires.
         */
        ActivityDoubleClickAvoidanceSupport getActivityDoubleClickAvoidanceSupport();  
    }
    
    
    /**
     * Held by an activity and driven by it: the activity calls onResume from its own resume, and
     * the wrappers call register.
     */
    public static class ActivityDoubleClickAvoidanceSupport {
        
        /**
         * A single slot rather than a list, and it is not cleared after use.
         */
        ResumeListenerForPausingListeners callOnResume;
        
        /**
         * Does nothing until a wrapper has registered. Afterwards every later resume runs the same
         * callback again, which only sets that wrapper's blocked flag to false again.
         */
        public void onResume() {
            if (callOnResume != null) callOnResume.nowWeCanAcceptClicksAgain();
        }
        
        /**
         * Overwrites any earlier registration. A null argument turns onResume back into a no-op.
         */
        public void register(ResumeListenerForPausingListeners callOnResume) {
            this.callOnResume = callOnResume;
        }
        
        /**
         * Implemented by the lambdas in the activityLeaving wrappers. Each one clears its own
         * wrapper's blocked flag and logs.
         */
        public interface ResumeListenerForPausingListeners {
            void nowWeCanAcceptClicksAgain();
        }
    }

    
    

    
    

    

    /* ########## logging */

    private static void loginfo(String x) {
        // Every message from this class goes out under the same tag, so the logs can be filtered
        // on it.
        Log.info("DoubleClickAvoidance", x);
    }
    private static void logwarn(String x) {
        Log.warn("DoubleClickAvoidance", x);
    }
    private static void logerror(String x) {
        Log.error("DoubleClickAvoidance", x);
    }
}
