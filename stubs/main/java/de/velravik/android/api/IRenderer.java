/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IRenderer
 * (the engine's own class is not available). Only the members the code calls.
 * The methods are those IwGLMapRenderer implements.
 */
package de.velravik.android.api;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

interface IRenderer {
	void destroyMapviewer();

	void getGLBitmap(IGLBitmap glBitmapListener);

	Mapviewer getMapviewer();

	boolean isReadyToRender();

	void onDrawFrame(GL10 gl);

	void onSurfaceChanged(GL10 gl, int width, int height);

	void onSurfaceCreated(GL10 gl, EGLConfig config);

	void onSurfaceDestroyed(GL10 gl);

	void setMapviewerListener(MapviewerListener listener);

	void setRenderLoopEvent();

	void waitForRenderLoopEvent();
}
