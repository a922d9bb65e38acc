/*
 * Fixes every ComponentSizeChooser size but the fifth, which is 16 when withDepthBuffer is true,
 * else 0.
 */
package de.velravik.android.api;

class SimpleEGLConfigChooser extends ComponentSizeChooser {
    public SimpleEGLConfigChooser(boolean withDepthBuffer, int samples) {
        super(5, 6, 5, 0, withDepthBuffer ? 16 : 0, 0, samples);
    }
}
