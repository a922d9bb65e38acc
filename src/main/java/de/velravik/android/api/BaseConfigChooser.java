/*
 * EGL config chooser base that fixes the attribute spec when it is built and then picks a config
 * in two eglChooseConfig passes. The first pass only counts matching configs, and the second fills
 * an array of exactly that size. A subclass then chooses from that array through its own
 * chooseConfig. Any failure or empty result throws IllegalArgumentException.
 */
package de.velravik.android.api;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Base class for common configuration filters.
 */
abstract class BaseConfigChooser implements EGLConfigChooser {

	public BaseConfigChooser(final int[] configSpec, final int api) {
		this.mConfigSpec = this.filterConfigSpec(configSpec, api);
	}

	public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
		final int[] numConfig = new int[1];
		// Passing a null array with size 0 only asks EGL for the number of matches.
		if (!egl.eglChooseConfig(display, this.mConfigSpec, null, 0, numConfig)) {
			throw new IllegalArgumentException("eglChooseConfig failed");
		}

		final int numConfigs = numConfig[0];

		if (numConfigs <= 0) {
			throw new IllegalArgumentException("No configs match configSpec");
		}

		final EGLConfig[] configs = new EGLConfig[numConfigs];
		if (!egl.eglChooseConfig(display, this.mConfigSpec, configs, numConfigs, numConfig)) {
			throw new IllegalArgumentException("eglChooseConfig#2 failed");
		}
		final EGLConfig config = this.chooseConfig(egl, display, configs);
		if (config == null) {
			throw new IllegalArgumentException("No config chosen");
		}
		return config;
	}

	abstract EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs);

	protected int[] mConfigSpec;

	/**
	 * For API 2, the spec's final entry, assumed to be the EGL_NONE terminator, is overwritten
	 * with the renderable type pair and a new terminator is added. For example, {EGL_RED_SIZE, 5,
	 * EGL_NONE} with length 3 becomes {EGL_RED_SIZE, 5, EGL_RENDERABLE_TYPE, 4, EGL_NONE} with
	 * length 5. Other API values return the array unchanged.
	 */
	private int[] filterConfigSpec(final int[] configSpec, final int api) {
		if (api != 2) {
			return configSpec;
		}
		final int len = configSpec.length;
		final int[] newConfigSpec = new int[len + 2];
		System.arraycopy(configSpec, 0, newConfigSpec, 0, len - 1);
		newConfigSpec[len - 1] = EGL10.EGL_RENDERABLE_TYPE;
		newConfigSpec[len] = 4; /* EGL_OPENGL_ES2_BIT */
		newConfigSpec[len + 1] = EGL10.EGL_NONE;
		return newConfigSpec;
	}
}
