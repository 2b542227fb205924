package com.melrorio.enjoy.jalvomex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ads.UpdateChecker;

/**
 * Started by HomeActivity. Runs UpdateChecker, which reads the store page over the network, off the
 * main thread; its "main2" broadcast tells HomeActivity, which then stops this service.
 */
public class app_update_checker extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new UpdateChecker(this)).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
