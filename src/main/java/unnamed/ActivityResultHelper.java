/*
 * Wraps one registered ActivityResultLauncher so that callers supply the result handler when they
 * launch instead of when they register. launch stores the callback, and onResult takes it and
 * clears it before calling it, so each callback runs at most once. Only one launch can wait at a
 * time: a second launch before the first result replaces the stored callback.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity result launcher whose every launch names the callback that gets its result.
 *
 * @param <I> the launch input
 * @param <O> the result
 */
public class ActivityResultHelper<I, O> {

    /**
     * Registered with the activity when this helper is made, before the activity starts.
     */
    public final ActivityResultLauncher<I> resultLauncher;

    /**
     * The callback of the launch that is waiting for its result; null when none is.
     */
    public ActivityResultCallback<O> pendingCallback;

    /**
     * Registers the contract with the activity, its results going to the waiting launch.
     */
    private ActivityResultHelper(ComponentActivity activity, ActivityResultContract<I, O> contract) {
        resultLauncher = activity.registerForActivityResult(contract, this::onResult);
    }

    /**
     * Registers an activity-for-result launcher with the activity; call once, while the activity
     * is being constructed.
     */
    public static ActivityResultHelper<Intent, ActivityResult> register(ComponentActivity activity) {
        return new ActivityResultHelper<>(activity, new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Starts the launch with the input; its result goes to callback.
     */
    public void launch(I input, ActivityResultCallback<O> callback) {
        pendingCallback = callback;
        // The callback is stored before launching, so it is in place whenever the result arrives.
        resultLauncher.launch(input);
    }

    /**
     * Hands a result to the launch that waits for it.
     */
    private void onResult(O result) {
        ActivityResultCallback<O> callback = pendingCallback;
        // Clearing before the call lets a callback that launches again store its new callback
        // without it being wiped afterwards. A result that arrives with no stored callback, such
        // as on a newly built helper, is ignored.
        pendingCallback = null;
        if (callback != null) {
            callback.onActivityResult(result);
        }
    }
}
