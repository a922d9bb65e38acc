/*
 * Fixes every ComponentSizeMultiSampleChooser size but the fifth, which is 16 with
 * withDepthBuffer, else 0; sampleBuff and samples come from the caller.
 */
package de.velravik.android.api;

class SimpleEGLMultiSampleConfigChooser extends ComponentSizeMultiSampleChooser {
    public SimpleEGLMultiSampleConfigChooser(boolean withDepthBuffer, int sampleBuff, int samples) {
        super(5, 6, 5, 0, withDepthBuffer ? 16 : 0, 0, sampleBuff, samples);
    }
}
