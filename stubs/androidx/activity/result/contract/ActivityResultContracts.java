/* Stand-in for AndroidX Activity's ActivityResultContracts: the StartIntentSenderForResult contract, which takes an IntentSenderRequest. */
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartIntentSenderForResult {
    }
}
