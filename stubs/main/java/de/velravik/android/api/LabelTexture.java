/*
 * Stand-in for the map engine's missing class de.velravik.android.api.LabelTexture
 * (the engine's own class is not available). Only the members the code calls.
 */
package de.velravik.android.api;

class LabelTexture {
	byte[] data;
	int width;
	int height;
	int textWidth;
	int textHeight;
}
