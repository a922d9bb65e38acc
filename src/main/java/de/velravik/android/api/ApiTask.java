/*
 * Runnable wrapper used for queued API work that can report completion to an ApiTaskListener. The
 * listener is called on the running thread, or is posted to the main looper when onUiThread is
 * set. A task without a runnable reports failure instead of running.
 */
package de.velravik.android.api;

import android.os.Handler;
import android.os.Looper;

public class ApiTask implements Runnable {

	private Runnable runnable = null;
	private ApiTaskListener taskListener = null;
	private boolean onUiThread = false;

	public ApiTask(){
	}

	public ApiTask(Runnable r){
		runnable = r;
	}

	public ApiTask(Runnable r, ApiTaskListener t){
		runnable = r;
		taskListener = t;
	}

	public ApiTask(Runnable r, ApiTaskListener t, boolean uiThread){
		runnable = r;
		taskListener = t;
		onUiThread = uiThread;
	}

	public void setTask(Runnable r){
		runnable = r;
	}

	public void setListener(ApiTaskListener t, boolean uiThread){
		taskListener = t;
		onUiThread = uiThread;
	}

	public ApiTaskListener getListener(){
		return taskListener;
	}

	@Override
	public void run(){
		// An empty task reports finished(false) at once and always on the calling thread, even
		// when onUiThread is set.
		if(runnable == null){
			if(taskListener != null){
				taskListener.finished(false);
			}
			return;
		}

		// If the runnable throws, the exception propagates and the listener is not called.
		runnable.run();

		if(taskListener != null){
			if(onUiThread){
				// The listener reference is read when the posted Runnable runs, so a setListener
				// call in between changes who gets told.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run(){
						taskListener.finished(true);
					}
				});
			}else{
				taskListener.finished(true);
			}
		}
	}
}
