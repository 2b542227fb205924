package com.melrorio.enjoy.jalvomex;

import a1.d_2;

import androidx.lifecycle.b_2;
import androidx.lifecycle.c_2;

import i.q_2;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements b_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * onAny events are ignored. With a logger, bit 1 under "onStart" makes onStart run at most
     * once per logger.
     */
    @Override
    public void a(d_2 owner, c_2.b_2 event, boolean onAny, q_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == c_2.b_2.ON_START) {
            if (hasLogger) {
                Integer calls = (Integer) ((Map) logger.g).get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.g).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
