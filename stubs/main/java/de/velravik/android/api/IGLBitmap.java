/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IGLBitmap
 * (the engine's own class is not available). Only the members the code calls.
 */
package de.velravik.android.api;

import android.graphics.Bitmap;

interface IGLBitmap {
	void glBitmapReady(Bitmap bitmap);
}
