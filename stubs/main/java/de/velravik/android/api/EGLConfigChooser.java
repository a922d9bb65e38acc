/*
 * Stand-in for the map engine's missing class de.velravik.android.api.EGLConfigChooser
 * (the engine's own class is not available). Only the members the code calls.
 * Its one method is the one BaseConfigChooser implements.
 */
package de.velravik.android.api;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

interface EGLConfigChooser {
	EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
