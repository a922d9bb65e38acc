package de.cyrilin.app.golocalsdk.internals.http_service;

/**
 * Receives upload progress as a percentage.
 */
public interface IProgressUpdateListener {
    /**
	Will be called with positive values from 0 to 100.
	Note this method does not get called on UI thread,
	so if you do something which uses UI, you need to
	ensure it is being run on UI thread.
	*/
    void onProgressUpdate(int progress);
}
