/*
 * Receives progress as a float fraction, where 1 means complete.
 */
package de.dralalin.client.parsingbase;

public interface RequestProgress {

    void progress(float f);
    
}
