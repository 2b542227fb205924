/* Stand-in for AndroidX's LocalBroadcastManager (scrambled name c1.a_2): delivers an in-app broadcast on the main looper to each live record whose filter matches. */
package c1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class a_2 {
    private static a_2 instance;

    /** Each receiver's records; also the lock for both maps. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    /** Each action's records. */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 a(Context context) {
        // One manager per application: a fresh start of the app in the same host gets a new one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Posts the intent to each record of its action whose filter matches; a record dead by then is skipped. */
    public void b(Intent intent) {
        ArrayList<c_2> matching = new ArrayList<>();
        synchronized (b) {
            ArrayList<c_2> records = c.get(intent.getAction());
            if (records == null) {
                return;
            }
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            for (c_2 record : records) {
                if (record.a.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matching.add(record);
                }
            }
        }
        mainHandler.post(() -> {
            for (c_2 record : matching) {
                if (!record.d) {
                    record.b.onReceive(context, intent);
                }
            }
        });
    }

    /** A receiver registered with one filter. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        /** Set once the receiver is unregistered. */
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }
}
