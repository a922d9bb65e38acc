/*
 * Receives the install-referrer broadcast and stores the receipt time with the intent's referrer
 * extra.
 */
package de.melrorex.tracking.mobile.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        android.util.Log.d("InstallListener", "INSTALL_REFERRER: conversion data processed.");
        PrefDataSource ds = new PrefDataSource(context);
        // Overwrites any conversion not yet popped.
        ds.saveConversion(System.currentTimeMillis(), intent.getStringExtra("referrer"));
    }
}
