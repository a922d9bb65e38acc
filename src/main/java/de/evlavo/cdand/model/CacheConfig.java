/*
 * Holds a cache size and a cache directory, which the constructor sets once and the getters only
 * read afterwards.
 */
package de.evlavo.cdand.model;

import java.io.File;

public class CacheConfig {
    private int cacheSize;
    private File cacheDir;

    public CacheConfig(int cacheSize, File cacheDir) {

        this.cacheSize = cacheSize;
        this.cacheDir = cacheDir;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
