/*
 * Wraps the application-wide ImageLoader singleton. The first instance created configures the
 * loader with memory and disk caching, and later instances skip that step. Every load or display
 * method goes through getImageLoader, which throws when no configuration exists yet. getImage
 * blocks until the bitmap arrives. setImage reports its result to a listener, and displayImage
 * binds the image to a view wrapper.
 */
package de.evlavo.cdand.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.androidannotations.annotations.EBean;

@EBean
public class ImageCacheManager {
    private static final String TAG = ImageCacheManager.class.getSimpleName();

    public ImageCacheManager(Context context) {
        initImageCache(context);
    }

    private void initImageCache(Context context) {
        /*
         Configured once for the whole application.
         */
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The init check makes repeated construction harmless, because only the first
        // configuration is applied.
        if (!imageLoader.isInited()) {
            // Images are cached on disk and in memory by default. The LRU memory cache is limited
            // to 2 * 1024 * 1024 = 2,097,152 bytes and the disk cache to 12 MiB.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true)
                    .cacheInMemory(true).build();

            // Create global configuration and initialize ImageLoader with this configuration
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(options)
                    .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                    .memoryCacheSize(2 * 1024 * 1024)
                    .diskCacheSize(12 * 1024 * 1024)
                    .build();

            imageLoader.init(config);
        }
    }

    /**
     * Use this only if you are not in the main thread!
     */
    public Bitmap getImage(final Uri url) throws Exception {
        // A null Uri yields null here, while setImage and displayImage throw
        // IllegalArgumentException instead.
        if (url == null) {
            return null;
        }

        // loadImageSync blocks the calling thread until the bitmap is decoded.
        return getImageLoader().loadImageSync(url.toString());
    }

    public ImageLoader getImageLoader() throws ImageCacheNotInitException {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            throw new ImageCacheNotInitException();
        }
        return imageLoader;
    }

    public void setImage(final Uri url, SimpleImageLoadingListener imageLoadingListener, ImageSize targetImageSize) throws Exception {
        if (url == null) {
            throw new IllegalArgumentException("Url must not be null");
        }

        // Passing null options makes the loader use the default display options set during
        // initialisation.
        getImageLoader().loadImage(url.toString(), targetImageSize, null, imageLoadingListener);
    }


    public void displayImage(Uri url, ImageAware imageAware) throws ImageCacheNotInitException {
        if (url == null) {
            throw new IllegalArgumentException("Url must not be null");
        }
        getImageLoader().displayImage(url.toString(), imageAware);
    }

    public class ImageCacheNotInitException extends Exception {
        public ImageCacheNotInitException() {
            super("CacheManager: ImageCache is not initialized");
        }
    }
}
