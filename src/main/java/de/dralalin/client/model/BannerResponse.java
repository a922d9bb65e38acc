/*
 * Serializable holder for a banner's image size, tracker strings, click-through and image URLs,
 * alt text, custom HTML and text, with every string field starting empty.
 */
package de.dralalin.client.model;

import java.io.Serializable;

public class BannerResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	public int imageWidth;
	public int imageHeight;
	public String viewtracker = "";
	public String clicktracker = "";
	public String clickThroughUrl = "";
	public String imageUrl = "";
	public String imageAltText = "";
	public String customHtml = "";
	public String text = "";
}
