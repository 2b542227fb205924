/*
 * Forwards process lifecycle events to AppOpenManager. It calls onStart() for ON_START only and
 * ignores other events and any-event calls. When a MethodCallsLogger is given, a bit in its
 * per-method record stops onStart from running twice for the same logger.
 */
package com.melrorio.enjoy.jalvomex;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // First call: there is no entry, so mask is 0, bit 1 is stored and onStart runs. A
                // second call with the same logger reads mask 1 and returns.
                Integer calls = (Integer) ((Map) logger.mCalledMethods).get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.mCalledMethods).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
