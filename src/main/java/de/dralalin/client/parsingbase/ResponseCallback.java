package de.dralalin.client.parsingbase;

import java.util.List;

public interface ResponseCallback<R> {
    
    /**
     * receives the parsed result and the status messages; upon connection
     * errors the result is the container or null and the messages contain the error
     */
    void done(R result, List<StatusMessage> messages);
    
}
