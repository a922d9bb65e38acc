package de.dralalin.android.app.debug;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the GlideOptions class that Glide's annotation processor generates next to the
 * app's GlideModule; no processor runs in this build. The app registers no GlideExtension, so the
 * generated class adds nothing to RequestOptions that a caller here uses.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
