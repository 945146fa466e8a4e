package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity helper, under the short name the app calls. It hands
 * on to the platform's permission request; the answer arrives in onRequestPermissionsResult.
 */
public class a {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
