/*
 * Timer task that, at each firing, queues a native timeout call for its id on the API thread. Each
 * instance owns its own java.util.Timer, and that timer is scheduled in the constructor. abort
 * cancels both the task and that timer.
 */
package de.velravik.android.api;

import java.util.Timer;
import java.util.TimerTask;

class ApiTimer extends TimerTask 
{
    private Timer timer = new Timer();
    private int interval;
    private int id;
    private String debugString; // For debugging
    private boolean abort = false;

    public ApiTimer(int timeout, int repeat, int id, String debugString) {
        this.interval = timeout;
        this.debugString = debugString;
        this.abort = false;
        this.id = id;
        // A repeat of 0 fires once after timeout ms; any other value repeats with timeout ms
        // between runs, in fixed-delay mode.
        if(repeat == 0)
            timer.schedule(this, timeout);
        else
            timer.schedule(this, timeout, timeout);
    }

    /**
     * Abort and clean-up timer.
     * @return the id that was passed in constructor.
     */
    public int abort(){
    	this.abort = true;
        super.cancel();
        // Cancelling the owning Timer also ends its background thread.
        timer.cancel();
        return id;
	}
    
    public void run() {
        Thread.currentThread().setName("ApiTimer_" + id + "_int_" + interval + "_" + debugString); // For debugging
        // Firings while the API is not initialized are skipped, not delayed.
        if(!ApiHelper.Instance().isApiInitialized())
            return;
        if(this.abort){
        	return;
        }

        ApiHelper.Instance().queueApiCall(
            new Runnable(){
                @Override
                public void run(){
                	// abort is checked again because it can be set after the call was queued but
                	// before it runs.
                	if(abort){
                		return;
                	}
                    NativeHelper.apiTimerTimeout(id, ApiTimer.this);
                }
            }
        );
    }
}
