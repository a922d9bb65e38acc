package de.velravik.android.api;

/**
 * Listener interface for map surface rendering.
 */
public interface IwGLMapRendererListener
{
	/**
	 * Called for each rendered map frame.
	 */
	public void onRender();
}
