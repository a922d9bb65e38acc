/*
 * Supplies intent(context), which returns a builder whose intents are aimed at the
 * CallScreeningServiceImpl_ service class.
 */
package de.evlavo.cdand.sdk.controller.service;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class CallScreeningServiceImpl_ extends CallScreeningServiceImpl {

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, CallScreeningServiceImpl_.class);
        }

    }
}
