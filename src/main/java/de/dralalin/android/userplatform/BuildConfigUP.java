package de.dralalin.android.userplatform;

/**
 * Build configuration flags of the user platform library.
 *
 */
public final class BuildConfigUP {
    
    /** 
     * Debug build flag.
     */
    public final static boolean DEBUG = false;
}
