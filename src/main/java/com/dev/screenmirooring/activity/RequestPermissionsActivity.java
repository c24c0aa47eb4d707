/*
 * Gates an activity behind a shared set of runtime permissions. A caller runs
 * redirectIfNoPermission: if any permission in the static permissions array is not granted, this
 * activity is started with the caller's launch intent as the "previous_intent" extra, and the
 * caller finishes. onCreate reads that intent back, narrows the array on newer SDKs and requests
 * the permissions. onRequestPermissionsResult relaunches the stored intent once every result is
 * granted.
 */
package com.dev.screenmirooring.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

public class RequestPermissionsActivity extends Activity {

    /**
     * Static, so every instance and the static hasPermissions read the same array, including after
     * onCreate replaces it.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    public Intent previousIntent;

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermissions(Context context) {
        Trace.beginSection("hasPermission");

        try {
            // Stops at the first permission not granted; the finally block still closes the trace
            // section on that early return.
            for (String permission : permissions) {
                int result = context.checkSelfPermission(permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        } finally {
            Trace.endSection();
        }

        return true;
    }

    public static void redirectIfNoPermission(Activity context) {

        if (!hasPermissions(context)) {
            Intent intent = new Intent(context, RequestPermissionsActivity.class);
            // Carries the caller's own launch intent so it can be restarted unchanged after the
            // grant.
            intent.putExtra("previous_intent", context.getIntent());
            context.startActivity(intent);
            context.finish();
        }

    }

    public final boolean allGranted(int[] grantResults) {
        // An empty array skips the loop and counts as all granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestAppPermissions() {
        Trace.beginSection("requestPermissions");
        // 999 is the request code; onRequestPermissionsResult does not check it.
        requestPermissions(permissions, 999);
        Trace.endSection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on redirectIfNoPermission having put the "previous_intent" extra.
        previousIntent = (Intent) getIntent().getExtras().get("previous_intent");

        // From API 30 up, the list drops WRITE_EXTERNAL_STORAGE; the new array replaces the static
        // one, so later hasPermissions calls check only these two.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{

                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }

        requestAppPermissions();
    }

    /**
     * A refusal repeats the request, so the caller is restarted only after every result is
     * granted. A permission refused for good ("don't ask again") is refused at once on every
     * request, so this activity then finishes without the caller.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (allGranted(grantResults)) {
            // setFlags replaces every flag on the stored intent with NO_ANIMATION.
            // overridePendingTransition(0, 0) after finish also drops this activity's exit
            // animation, so the switch back is not animated.
            previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(previousIntent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                    finish();
                    return;
                }
            }
            requestAppPermissions();
        }
    }

}
