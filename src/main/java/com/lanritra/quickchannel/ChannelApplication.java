/*
 * Eagerly built singleton that passes the application's attach-base-context and create events
 * straight to the channel Sdk singleton, keeping no state of its own.
 */
package com.lanritra.quickchannel;

import android.app.Application;

import com.quicksdk.Sdk;

/**
 * 把 Application 交给渠道 SDK 的应用钩子
 */
public class ChannelApplication {
    private static final ChannelApplication INSTANCE = new ChannelApplication();

    public static ChannelApplication getInstance() {
        return INSTANCE;
    }

    public void attachBaseContext(Application application) {
        Sdk.getInstance().onApplicationAttachBaseContext(application);
    }

    public void onCreate(Application application) {
        Sdk.getInstance().onApplicationCreate(application);
    }
}
