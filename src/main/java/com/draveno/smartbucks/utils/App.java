/*
 * Starts the Audience Network ads SDK once when the application process starts, before any
 * activity.
 */
package com.draveno.smartbucks.utils;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
    }
}
