/*
 * Loads the native library "msm" and exposes one native static entry point.
 */
package de.velravik.android.api;

public final class Internal
{
	static
	{
		System.loadLibrary( "msm" );
	}
	
	static native int function1( int type, String handle );
	
}
