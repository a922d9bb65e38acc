/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwRenderThreadController
 * (the engine's own class is not available). Only the members the code calls.
 * The engine's render thread is not rebuilt: the surface events are accepted and
 * nothing is drawn.
 */
package de.velravik.android.api;

class IwRenderThreadController {
	interface IOnMapviewerReady {
	}

	IwRenderThreadController(IOnMapviewerReady onMapviewerReady, int mapviewerId) {
	}

	void setSize(int width, int height) {
	}

	void surfaceCreated(Object surfaceHolder) {
	}

	void surfaceCreated(Object surfaceTexture, int width, int height) {
	}

	void surfaceDestroyed() {
	}

	void uninit() {
	}
}
