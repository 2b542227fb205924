/*
 * Declares a notification listener service that adds no behaviour beyond
 * NotificationListenerService.
 */
package com.melrorio.enjoy.jalvomex;

import android.service.notification.NotificationListenerService;

public class VideoService extends NotificationListenerService {
}
