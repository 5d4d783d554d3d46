/*
 * Singleton giving every caller the same AppConfig instance, so field changes are shared.
 */
package com.sk.weichat.ui.base;

import android.content.Context;

import com.sk.weichat.AppConfig;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private final AppConfig config = new AppConfig();

    /**
     * Ignores the context, so null works.
     */
    public static CoreManager getInstance(Context context) {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }
}
