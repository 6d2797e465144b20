/*
 * Application subclass whose onCreate passes the application to SevenUtils.init before any screen
 * starts.
 */
package com.bralarex.catanddog;

import android.app.Application;

public class CatAndDogApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SevenUtils.init(this);
    }
}
