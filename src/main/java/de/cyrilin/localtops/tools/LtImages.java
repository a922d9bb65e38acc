/*
 * Builds image URLs for the four backend image groups from the default API client's base path.
 * Width and height are clamped to 0..4999, and the PNG flag overrides any JPEG quality.
 */
package de.cyrilin.localtops.tools;

import de.cyrilin.localtops.client.Configuration;

/**
 * Image urls built from the base path of the configured backend.
 */
public enum LtImages {
	teasers,
	quicksearch,
	retargetings,
	offers;

	public String getImageUrl(String id, int width, int height, int quality, boolean asPng) {
		return Configuration.getDefaultApiClient().getBasePath() +
				"/" + name() + "/images/" + id + "/" + Math.min(4999, Math.max(0, width)) + "/" + Math.min(4999, Math.max(0, height)) + "?zoom=false" +
				(asPng ? "&transparent=true" : quality > 0 && quality <= 100 ? ("&quality=" + quality) : "");
	}

	public String getImageUrlPng(String imageId, int maxWidth, int maxHeight) {
		return getImageUrl(imageId, maxWidth, maxHeight, 0, true);
	}

	public String getImageUrlJpeg(String imageId, int maxWidth, int maxHeight, int jpegQuality) {
		return getImageUrl(imageId, maxWidth, maxHeight, jpegQuality, false);
	}
}
