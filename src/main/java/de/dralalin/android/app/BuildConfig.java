package de.dralalin.android.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.dralalin.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 4520237;

  public static final String VERSION_NAME = "7.6.1";

  public static final String GITNAME = "7.6.1b2";

  public static final String GITHASH = "43826fc";

  public static final String BUILD_TIMESTAMP = "2024-02-20 02:01:56";
}
