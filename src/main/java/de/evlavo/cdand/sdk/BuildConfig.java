package de.evlavo.cdand.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ACTION_START_ALERT_OVERLAY = "de.evlavo.cdand.sdk.START_ALERT_OVERLAY_TB";
  public static final String ACTION_START_POSTCALL = "de.evlavo.cdand.sdk.START_POSTCALL_OVERLAY_TB";
  public static final String ACTION_STOP_ALERT_OVERLAY = "de.evlavo.cdand.sdk.STOP_ALERT_OVERLAY_TB";
  public static final String ACTION_STOP_POSTCALL = "de.evlavo.cdand.sdk.STOP_POSTCALL_OVERLAY_TB";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tb";
  public static final String LIBRARY_PACKAGE_NAME = "de.evlavo.cdand.sdk";
  public static final String PERMISSION_SDK_EVENT = "de.evlavo.cdand.sdk.SDK_EVENT_PERMISSION_TB";
  public static final String VERSION_NAME = "1.11.0";
}
