package de.dralalin.android.userplatform.internals.http_service;

/**
 * Callback to provide progress feedback to the view
 */
public interface IProgressUpdateListener
{
  /**
   * Called frequently, according to progress; to be implemented by view, see AsyncTask.onProgressUpdate()
   * @param progress Progress in percent
   */
  void onProgressUpdate(int progress);
}
