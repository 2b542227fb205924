/* Stand-in for AndroidX's LocalBroadcastManager: delivers an in-app broadcast on the main looper to each live record whose filter matches. */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    /** Each receiver's records; also the lock for both maps. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    /** Each action's records. */
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        // One manager per application: a fresh start of the app in the same host gets a new one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Posts the intent to each record of its action whose filter matches; a record dead by then is skipped. */
    public void sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matching = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mActions.get(intent.getAction());
            if (records == null) {
                return;
            }
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            for (ReceiverRecord record : records) {
                if (record.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matching.add(record);
                }
            }
        }
        mainHandler.post(() -> {
            for (ReceiverRecord record : matching) {
                if (!record.dead) {
                    record.receiver.onReceive(context, intent);
                }
            }
        });
    }

    /** A receiver registered with one filter. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        /** Set once the receiver is unregistered. */
        public boolean dead;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
