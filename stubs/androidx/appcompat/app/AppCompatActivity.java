/* Stand-in for AppCompat's AppCompatActivity: a framework Activity that delivers registered activity results and tells the process lifecycle of starts and stops. */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public class AppCompatActivity extends Activity {
    private static final int FIRST_RESULT_REQUEST_CODE = 0xA000;

    private final int contentLayoutId;
    private final SparseArray<ActivityResultCallback<ActivityResult>> resultCallbacks = new SparseArray<>();

    public AppCompatActivity() {
        this(0);
    }

    public AppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This stub reports starts and stops to ProcessLifecycleOwner directly; in AndroidX that
        // owner follows activities by itself, not through AppCompatActivity.
        ProcessLifecycleOwner.sInstance.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.sInstance.activityStopped(this);
    }

    /** Registers the callback under its own request code; the launcher starts an intent sender for that code. */
    public ActivityResultLauncher<IntentSenderRequest> registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult contract, ActivityResultCallback<ActivityResult> callback) {
        // Here request codes count up from a fixed base in registration order and launch options
        // are ignored, unlike the AndroidX registry, which chooses its own codes.
        int requestCode = FIRST_RESULT_REQUEST_CODE + resultCallbacks.size();
        resultCallbacks.put(requestCode, callback);
        return new ActivityResultLauncher<IntentSenderRequest>() {
            @Override
            public void launch(IntentSenderRequest request, Object options) {
                try {
                    startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                            request.flagsMask, request.flagsValues, 0);
                } catch (IntentSender.SendIntentException e) {
                    callback.onActivityResult(new ActivityResult(RESULT_CANCELED, null));
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback<ActivityResult> callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
