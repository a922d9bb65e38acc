package de.dralalin.client.parsingbase;

import android.os.AsyncTask;

import java.util.List;

/**
 * convenience AsyncTask class which makes transferred query data and messages
 * reachable by a {@link ResponseCallback}
 * 
 * may be remembered and aborted by calling
 * {@link #cancel(boolean)}, preventing the Callback call and
 * related processing of domain model data.
 * 
 */
public abstract class RequestTask<R> extends AsyncTask<String, Float, RequestTask.ResultAndMessage<R>>
{
    
    /**
     * Immutable pair of a result and its status messages, handed to the callback and returned by
     * executeSync.
     */
    public static class ResultAndMessage<R>
    {
        public final R result;
        public final List<StatusMessage> messages;
    
        /**
         * Package-private so only this package builds results; the list is stored as given.
         */
        ResultAndMessage(R result, List<StatusMessage> messages)
        {
            this.result = result;
            this.messages = messages;
        }
    }
    

}
