/*
 * Checks which core features the injected CoreFeatureHelper reports as supported and throws a
 * ConfigurationException with an error code when a combination is not allowed. At least one of
 * caller ID and spam protection must be supported. Alternatives and the online booking call
 * interceptor each require caller ID. The rules are checked in order, so only the first one that
 * fails is reported.
 */
package de.evlavo.cdand.sdk.utils;

import de.evlavo.cdand.sdk.controller.CoreFeatureHelper;
import de.evlavo.cdand.sdk.model.ConfigurationException;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class ConfigurationValidator {

    /**
     * One error code per rule in validate, passed along with the exception message.
     */
    public final static int ERROR_SPAM_OR_CALLER_ID = 1;
    public final static int ERROR_ALTERNATIVE_SUGGESTIONS = 2;
    public final static int ERROR_CALL_INTERCEPTOR_ONLINE_BOOKING = 3;
    private final static String TAG = ConfigurationValidator.class.getSimpleName();
    @Bean
    protected CoreFeatureHelper mCoreFeatureHelper;

    /**
     * Check configuration and throws exception, if something is wrong.
     */
    @SuppressWarnings("ConstantConditions")
    public void validate() {

        // check for sensible core feature combination
        if (!mCoreFeatureHelper.getFeatureSpamProtection().isSupported() && !mCoreFeatureHelper.getFeatureCallerId().isSupported()) {
            throw new ConfigurationException("At least CALLER_ID or SPAM_PROTECTION must be supported.", ERROR_SPAM_OR_CALLER_ID);
        }

        // Reached only when at least one of the two base features is supported. For example, spam
        // protection alone with alternatives supported fails here with code 2.
        if (!mCoreFeatureHelper.getFeatureCallerId().isSupported()
                && mCoreFeatureHelper.getFeatureAlternatives().isSupported()) {
            throw new ConfigurationException("In order to support ALTERNATIVES, the feature CALLER_ID must be supported, too.", ERROR_ALTERNATIVE_SUGGESTIONS);
        }

        if (!mCoreFeatureHelper.getFeatureCallerId().isSupported()
                && mCoreFeatureHelper.getFeatureOnlineBookingCallInterceptor().isSupported()) {
            throw new ConfigurationException("In order to support CALL_INTERCEPTOR_ONLINE_BOOKING, the feature CALLER_ID " +
                    "must be supported, too.", ERROR_CALL_INTERCEPTOR_ONLINE_BOOKING);
        }
    }
}
