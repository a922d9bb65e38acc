/*
 * Single callback that tells whether an ApiTask ran its runnable.
 */
package de.velravik.android.api;

public interface ApiTaskListener {

	public void finished(boolean success);
}
