package de.melrorex.tracking.mobile.android;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to be used on top of <code>android.app.Application</code> implementation to configure tracker.
 * @see TrackedApplication
 */

@Inherited
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Tracked {

    /**
     * WebAnalytics Mobile tracking id.
     * Corresponds to <code>Tracker</code> id used when calling Tracker.getTracker method.
     *
     * @return     tracker id
     */
    String id();

    /**
     * Tracker mode attribute.
     * Corresponds to <code>Tracker.Config.Mode</code> attribute
     * of <code>TrackerInitConfig.Builder.mode</code>
     * configuration object.
     *
     * @return     tracker mode
     */
    Tracker.Config.Mode mode() default Tracker.Config.Mode.PRODUCTION;

    /**
     * Tracker log level.
     * Corresponds to <code>android.util.Log</code> log level.
     * Possible values:<br/>
     * <code>android.util.Log.VERBOSE</code>,<br/>
     * <code>android.util.Log.DEBUG</code>,<br/>
     * <code>android.util.Log.INFO</code>,<br/>
     * <code>android.util.Log.WARN</code>,<br/>
     * <code>android.util.Log.ERROR</code>,<br/>
     * <code>android.util.Log.ASSERT</code>.<br/>
     * Corresponds to the <code>TrackerInitConfig.Builder.logLevel</code>
     * configuration attribute.
     *
     * @return     tracker log level
     */
    int logLevel() default android.util.Log.ERROR;

    /**
     * Tracker protocol.
     * Corresponds to <code>Tracker.Config.Protocol</code> attribute
     * of <code>TrackerInitConfig.Builder.protocol</code>
     * configuration object.
     *
     * @return     tracker protocol
     */
    Tracker.Config.Protocol protocol() default Tracker.Config.Protocol.HTTPS;

    /**
     * Enables/disables location based tracking.
     *
     * @return     tracker auto location tracking state
     */
    boolean autoLocationTracking() default true;
    /**
     * Enables/disables automatic error tracking.
     *
     * @return     tracker auto error tracking state
     */
    boolean errorTracking() default false;
}
