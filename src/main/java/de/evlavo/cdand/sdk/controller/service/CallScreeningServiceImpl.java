/*
 * Screens calls by answering each one with a CallResponse built with no options set, so every call
 * gets the default response of the builder.
 */
package de.evlavo.cdand.sdk.controller.service;

import android.annotation.TargetApi;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

@TargetApi(Build.VERSION_CODES.N)
public class CallScreeningServiceImpl extends CallScreeningService {

    @Override
    public void onScreenCall(final Call.Details callDetails) {
        final CallScreeningService.CallResponse callResponse
                = (new CallScreeningService.CallResponse.Builder()).build();

        respondToCall(callDetails, callResponse);
    }

}
