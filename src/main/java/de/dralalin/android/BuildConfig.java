package de.dralalin.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "de.dralalin.android";

  public static final String BUILD_TYPE = "release";

  public static final String IT2_VERSION_NAME = "7.6.1";

  public static final long IT2_VERSION_CODE = 4520237L;
}
