/*
 * Single callback that is handed an ApiException.
 */
package de.velravik.android.api;

public interface ApiNativeExceptionListener
{
    public void onApiNativeException(final ApiException e);
}
