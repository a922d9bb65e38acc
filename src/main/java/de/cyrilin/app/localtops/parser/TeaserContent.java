/*
 * Holds one parsed teaser: a type, onview and onclick strings, and a content string. For image
 * teasers the content string also serves as the image name, so getImageName returns it only when
 * the type is IMAGE. getTeaserBitmap keeps a disk cache keyed by modifiedDate and the requested
 * size and quality. When the stored key matches, it loads the stored file; otherwise it downloads
 * the image and saves both the file and the key for the next call.
 */
package de.cyrilin.app.localtops.parser;

import android.content.Context;
import android.graphics.Bitmap;

import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.AsyncImageDownloader;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;

public class TeaserContent implements Serializable {
	private static final long serialVersionUID = 8524905296403439029L;

	public enum TeaserContentType {
		IMAGE,
		UNKNOWN;
	}

	@Override
	public String toString() {
		return "Type: " + type.name() + ", onview: " + onview + ", onclick: " + onclick + "\nContent: " + content;
	}

	final String modifiedDate;
	TeaserContentType type;
	String onview;
	String onclick;
	String content;

	public TeaserContent(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public TeaserContentType getType() {
		return type;
	}

	public void setType(TeaserContentType type) {
		this.type = type;
	}

	/**
	 * Null, empty, or any string other than "Image" (in any letter case) maps to UNKNOWN.
	 */
	public void setType(String type) {
		if (!StringTool.isEmpty(type) && type.equalsIgnoreCase("Image")) {
			this.type = TeaserContentType.IMAGE;
		} else {
			this.type = TeaserContentType.UNKNOWN;
		}
	}

	public String getOnview() {
		return onview;
	}

	public void setOnview(String onview) {
		this.onview = onview;
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageName() {
		if (type == TeaserContentType.IMAGE && !StringTool.isEmpty(content)) {
			return content;
		}

		return "";
	}

	/**
	 * Return the teaser image
	 *
	 * @param width
	 * @param height
	 * @param quality
	 * @param context
	 * @param listener will be called on completion (after download or stored images is loaded)
	 */
	@Deprecated
	public void getTeaserBitmap(final int width, final int height, final int quality, final Context context, final AsyncImageDownloader.ImageDownloadListener listener) {
		final String imageName = getImageName();
		if (StringTool.isEmpty(imageName)) {
			if (listener != null) {
				listener.onImageDownloaded(null, null, null);
			}
			return;
		}

		// The key file and the image file are both named after the image name, so teasers with the
		// same content share one cache entry.
		final String filenameDate = imageName + "modified";
		// For modifiedDate "m1", width 320, height 240 and quality 80, the key is "m132024080", so
		// changing any of the four values forces a new download.
		final String dateWidthHeightQuality = modifiedDate + width + height + quality; // Identify the bitmap

		// check if image already exists and is current
		String loadedDateWidthHeightQuality = LocalTopsStorage.loadFromJson(context, String.class, filenameDate);
		final String imageFileName = imageName + ".jpg";

		if (!StringTool.isEmpty(loadedDateWidthHeightQuality) && loadedDateWidthHeightQuality.equals(dateWidthHeightQuality)) {
			// stored bitmap matches date and requested size, so use it
			Bitmap bitmap = LocalTopsStorage.loadBitmapFromFile(context, imageFileName);
			if (bitmap != null) {
				listener.onImageDownloaded(bitmap, null, null);
				return;
			}
		}

		AsyncImageDownloader.ImageDownloadListener o = new AsyncImageDownloader.ImageDownloadListener() {
			@Override
			public void onImageDownloaded(Bitmap bitmap, String url, Exception e) {
				if (bitmap != null) {
					// The bitmap is written before its key, so a stored key only names a size
					// whose file was saved; a null bitmap leaves the previous cache entry as it
					// was.
					LocalTopsStorage.saveBitmapToFile(context, bitmap, imageFileName);
					LocalTopsStorage.saveToJson(context, dateWidthHeightQuality, filenameDate);
				}

				listener.onImageDownloaded(bitmap, url, e);
			}
		};
		String teaserImageUrl = LocalTops.getTeaserImageUrl(imageName, width, height, quality);
		new AsyncImageDownloader(o).execute(teaserImageUrl);
	}

}
