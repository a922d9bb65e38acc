/*
 * Stand-in for the map engine's missing class de.velravik.android.api.ComponentSizeMultiSampleChooser
 * (the engine's own class is not available). Only the members the code calls.
 * Asks EGL (OpenGL ES 2) for at least the given sizes and takes the first match.
 */
package de.velravik.android.api;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class ComponentSizeMultiSampleChooser extends BaseConfigChooser {
	public ComponentSizeMultiSampleChooser(int redSize, int greenSize, int blueSize, int alphaSize,
			int depthSize, int stencilSize, int sampleBuffers, int samples) {
		super(new int[] {
				EGL10.EGL_RED_SIZE, redSize,
				EGL10.EGL_GREEN_SIZE, greenSize,
				EGL10.EGL_BLUE_SIZE, blueSize,
				EGL10.EGL_ALPHA_SIZE, alphaSize,
				EGL10.EGL_DEPTH_SIZE, depthSize,
				EGL10.EGL_STENCIL_SIZE, stencilSize,
				EGL10.EGL_SAMPLE_BUFFERS, sampleBuffers,
				EGL10.EGL_SAMPLES, samples,
				EGL10.EGL_NONE }, 2);
	}

	@Override
	EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
		return configs.length > 0 ? configs[0] : null;
	}
}
