/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IGlView
 * (the engine's own class is not available). Only the members the code calls.
 * The methods are those IwGLSurfaceView and IwGLTextureView implement.
 */
package de.velravik.android.api;

import android.graphics.Bitmap;

interface IGlView {
	Bitmap getBitmap();

	Object getSurfaceHolder();

	IwRenderThreadController getThreadController();

	void uninit();
}
