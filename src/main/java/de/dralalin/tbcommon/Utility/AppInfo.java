/*
 * Fixed connection settings for a speech service: application key bytes, app id, server host, port
 * 443 and SSL enabled.
 */
package de.dralalin.tbcommon.Utility;

public class AppInfo {

    public static final byte[] SpeechKitApplicationKey = {
            /* SPEECHKIT_APPLICATION_KEY */
    };

    public static final String SpeechKitAppId = "YOUR_SPEECHKIT_APP_ID";
    public static final String SpeechKitServer = "ce.nvc.dede.nuancemobility.net";
    public static final int SpeechKitPort = 443;
    public static final boolean SpeechKitSsl = true;

}
