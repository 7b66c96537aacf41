package com.tordanex.bubble.sports;

import android.app.Application;

import common.AppContextHolder;

/**
 * The application. At its start it hands its context to the code that has none of its own
 * (common.AppContextHolder, which the app's singletons and helpers read).
 */
public class BubbleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
